/*
 * Binds the activity_unregister layout to typed fields: the checkbox agree, the btnNext text view,
 * the top bar and a QMUISpanTouchFixTextView. Both inflate overloads end in bind, which resolves
 * the four children in declaration order and fails on the first one it cannot find, so a returned
 * instance has every field set.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final QMUISpanTouchFixTextView touchFixTv2;

  private ActivityUnregisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agree,
      @NonNull TextView btnNext, @NonNull TopBar topBar,
      @NonNull QMUISpanTouchFixTextView touchFixTv2) {
    this.rootView = rootView;
    this.agree = agree;
    this.btnNext = btnNext;
    this.topBar = topBar;
    this.touchFixTv2 = touchFixTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.agree;
      CheckBox agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.touch_fix_tv_2;
      QMUISpanTouchFixTextView touchFixTv2 = rootView.findViewById(id);
      if (touchFixTv2 == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityUnregisterBinding((LinearLayout) rootView, agree, btnNext, topBar,
          touchFixTv2);
    }
    // Turns the numeric id into its resource name for the exception message; only the first
    // missing view is reported because lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
