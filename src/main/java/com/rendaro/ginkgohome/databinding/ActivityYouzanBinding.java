/*
 * Binds the activity_youzan layout, rooted in a LinearLayout, to two TextView fields, two
 * RelativeLayout fields and a plain View named top. Inflate creates the tree and hands it to bind,
 * which looks up goto_service, goto_youzan, ll_tab, rl and top in that order. Bind returns an
 * instance only when every lookup succeeds.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class ActivityYouzanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoService;

  @NonNull
  public final TextView gotoYouzan;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Typed as plain View, so any view class with the id top satisfies the lookup in bind.
   */
  @NonNull
  public final View top;

  private ActivityYouzanBinding(@NonNull LinearLayout rootView, @NonNull TextView gotoService,
      @NonNull TextView gotoYouzan, @NonNull RelativeLayout llTab, @NonNull RelativeLayout rl,
      @NonNull View top) {
    this.rootView = rootView;
    this.gotoService = gotoService;
    this.gotoYouzan = gotoYouzan;
    this.llTab = llTab;
    this.rl = rl;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when supplied, only shapes root's layout params at this point; the addView below is
    // the only place root is attached.
    View root = inflater.inflate(R.layout.activity_youzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouzanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goto_service;
      TextView gotoService = rootView.findViewById(id);
      if (gotoService == null) {
        break missingId;
      }

      id = R.id.goto_youzan;
      TextView gotoYouzan = rootView.findViewById(id);
      if (gotoYouzan == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      RelativeLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Unlike the earlier lookups, assigning to View cannot fail with ClassCastException, so only
      // absence triggers the break.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new ActivityYouzanBinding((LinearLayout) rootView, gotoService, gotoYouzan, llTab, rl,
          top);
    }
    // Reached only through a break, with id holding the failed lookup; for example, it is R.id.rl
    // if the two text views and ll_tab were found but rl was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
