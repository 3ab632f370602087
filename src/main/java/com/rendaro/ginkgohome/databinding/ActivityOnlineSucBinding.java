/*
 * Binds the views of the activity_online_suc layout: a round button, an image, a TopBar and two
 * TextViews, all under a RelativeLayout root. Instances are created only by bind, whether it is
 * called directly or through inflate, and only after all five ids have been found. If any id is
 * missing, bind throws a NullPointerException naming the first one that is absent.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityOnlineSucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSuc;

  /**
   * Private, so every instance holds views that bind has already checked for null.
   */
  private ActivityOnlineSucBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnEnter, @NonNull ImageView img, @NonNull TopBar topBar,
      @NonNull TextView tvContent, @NonNull TextView tvSuc) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.img = img;
    this.topBar = topBar;
    this.tvContent = tvContent;
    this.tvSuc = tvSuc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not the parent, reaches bind; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_online_suc, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineSucBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A break exits with id set to the view that failed; for example, if btn_enter and img are
    // found but top_bar is not, id is R.id.top_bar and the last two lookups are skipped.
    missingId: {
      id = R.id.btn_enter;
      QMUIRoundButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_suc;
      TextView tvSuc = rootView.findViewById(id);
      if (tvSuc == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or a ClassCastException
      // is thrown.
      return new ActivityOnlineSucBinding((RelativeLayout) rootView, btnEnter, img, topBar,
          tvContent, tvSuc);
    }
    // Converts the id to its package:type/entry resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
