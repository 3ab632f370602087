/*
 * Binds the activity_serviced_site_edit layout, exposing a QMUIRoundButton and a TopBar under a
 * RelativeLayout root. inflate builds the tree and bind resolves the two ids, throwing a
 * NullPointerException if either is absent.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityServicedSiteEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final TopBar topBar;

  private ActivityServicedSiteEditBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnEnter, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicedSiteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicedSiteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters while attachToParent stays false here.
    // Attachment, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_serviced_site_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicedSiteEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_enter is checked before top_bar, so if both are absent only btn_enter is reported.
    missingId: {
      id = R.id.btn_enter;
      QMUIRoundButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityServicedSiteEditBinding((RelativeLayout) rootView, btnEnter, topBar);
    }
    // The message names the id that failed, for example "com.rendaro.ginkgohome:id/top_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
