/*
 * Wraps the fragment_red layout, which exposes no child views, so a binding carries only its
 * FrameLayout root.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class FragmentRedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to look up there is no missing-id path; the only checks are on the root
   * itself.
   */
  @NonNull
  public static FragmentRedBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new FragmentRedBinding((FrameLayout) rootView);
  }
}
