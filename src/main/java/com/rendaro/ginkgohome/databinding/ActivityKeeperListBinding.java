/*
 * Binds a LinearLayout layout with an image, a TabLayout and a pager. inflate loads the layout and
 * passes it to bind. bind looks up the three views by id and builds the binding only if all are
 * present; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityKeeperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final NoScrollViewPager mainPager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityKeeperListBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftImg,
      @NonNull NoScrollViewPager mainPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.mainPager = mainPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeeperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeeperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root; the optional addView below
    // performs the attach.
    View root = inflater.inflate(R.layout.activity_keeper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeeperListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups go left_img, main_pager, tab_layout. The first null breaks out here, and its id
    // is kept for the message.
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.main_pager;
      NoScrollViewPager mainPager = rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityKeeperListBinding((LinearLayout) rootView, leftImg, mainPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
