/*
 * Holds typed references to the views of the fragment_mall layout so callers need not look each
 * one up by id. Both inflate overloads end in bind, which searches the inflated tree for five ids
 * in a fixed order and stops at the first one it cannot find. getRoot then returns the top
 * RelativeLayout for use as the fragment's content view. Every field is final and set once in the
 * private constructor, so a binding keeps pointing at the tree it was built from.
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
import com.rendaro.ginkgohome.widget.NoScrollViewPager;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView imgCity;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final NoScrollViewPager mainPager;

  @NonNull
  public final View top;

  private FragmentMallBinding(@NonNull RelativeLayout rootView, @NonNull TextView city,
      @NonNull ImageView imgCity, @NonNull RelativeLayout llTab,
      @NonNull NoScrollViewPager mainPager, @NonNull View top) {
    this.rootView = rootView;
    this.city = city;
    this.imgCity = imgCity;
    this.llTab = llTab;
    this.mainPager = mainPager;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs;
    // attaching is done by hand below instead. When attachToParent is true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; only a complete set of five views reaches the return inside.
    missingId: {
      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.img_city;
      ImageView imgCity = rootView.findViewById(id);
      if (imgCity == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      RelativeLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.main_pager;
      NoScrollViewPager mainPager = rootView.findViewById(id);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so passing bind a view of another type throws
      // ClassCastException rather than the missing-view error below.
      return new FragmentMallBinding((RelativeLayout) rootView, city, imgCity, llTab, mainPager,
          top);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing city view
    // is reported by a name ending in id/city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
