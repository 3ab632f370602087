/*
 * Wraps an inflated fragment_home tree. inflate creates the tree, and bind finds the ViewPager2
 * with id h_pager, building the binding or throwing a NullPointerException naming that id when the
 * view is absent.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rendaro.ginkgohome.R;

/**
 * Binds fragment_home: the horizontal card pager (hPager) in a RelativeLayout root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 hPager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 hPager) {
    this.rootView = rootView;
    this.hPager = hPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached by the inflater. The explicit
    // addView below does that, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.h_pager;
      // findViewById searches the whole subtree, so the pager may sit at any depth below the root.
      ViewPager2 hPager = rootView.findViewById(id);
      if (hPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, hPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
