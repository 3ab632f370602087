/*
 * Binds the home screen layout: a RelativeLayout root holding a RadioGroup with three tab buttons,
 * an image, a text view and a pager. Both inflate overloads load the layout and then call bind, or
 * a caller can pass an already inflated view straight to bind. bind looks up every child by id in
 * a fixed order. It builds the binding only when all seven views are found.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.NoScrollViewPager;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gotoYouzan;

  @NonNull
  public final RadioButton homeTab;

  @NonNull
  public final RadioButton mineTab;

  @NonNull
  public final RadioButton serviceTab;

  @NonNull
  public final ImageView signIv;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final NoScrollViewPager vpHomeContainer;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView gotoYouzan,
      @NonNull RadioButton homeTab, @NonNull RadioButton mineTab,
      @NonNull RadioButton serviceTab, @NonNull ImageView signIv, @NonNull RadioGroup tabsRg,
      @NonNull NoScrollViewPager vpHomeContainer) {
    this.rootView = rootView;
    this.gotoYouzan = gotoYouzan;
    this.homeTab = homeTab;
    this.mineTab = mineTab;
    this.serviceTab = serviceTab;
    this.signIv = signIv;
    this.tabsRg = tabsRg;
    this.vpHomeContainer = vpHomeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from it
    // without adding the view. Attaching is done below by addView, so the returned root is always
    // the inflated view and never the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. For example, if home_tab is absent, the lookups after it are skipped and
    // the message names home_tab.
    missingId: {
      id = R.id.gotoYouzan;
      TextView gotoYouzan = rootView.findViewById(id);
      if (gotoYouzan == null) {
        break missingId;
      }

      id = R.id.home_tab;
      RadioButton homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.mine_tab;
      RadioButton mineTab = rootView.findViewById(id);
      if (mineTab == null) {
        break missingId;
      }

      id = R.id.service_tab;
      RadioButton serviceTab = rootView.findViewById(id);
      if (serviceTab == null) {
        break missingId;
      }

      id = R.id.sign_iv;
      ImageView signIv = rootView.findViewById(id);
      if (signIv == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RadioGroup tabsRg = rootView.findViewById(id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.vp_home_container;
      NoScrollViewPager vpHomeContainer = rootView.findViewById(id);
      if (vpHomeContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((RelativeLayout) rootView, gotoYouzan, homeTab, mineTab,
          serviceTab, signIv, tabsRg, vpHomeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
