/*
 * Binds the shop fragment layout, whose root must be a FrameLayout, to a typed holder for its
 * single YouzanBrowser child. Both inflate overloads end in bind, which looks up the child by id
 * and fails if it is absent.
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
import com.youzan.androidsdkx5.YouzanBrowser;

public final class FragmentYouzanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouzanBrowser youzanView;

  private FragmentYouzanBinding(@NonNull FrameLayout rootView,
      @NonNull YouzanBrowser youzanView) {
    this.rootView = rootView;
    this.youzanView = youzanView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent afterwards, so the same bind path
    // runs whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_youzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouzanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.youzan_view;
      YouzanBrowser youzanView = rootView.findViewById(id);
      if (youzanView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout, and any other root throws
      // ClassCastException here.
      return new FragmentYouzanBinding((FrameLayout) rootView, youzanView);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
