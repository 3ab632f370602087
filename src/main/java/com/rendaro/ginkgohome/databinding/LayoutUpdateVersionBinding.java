/*
 * Gives typed access to the single text view of the layout_update_version resource, whose root
 * must be a LinearLayout. With one lookup, bind checks it directly and throws, naming the id, if
 * the view is absent.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

/**
 * A view binding class for the layout `layout/layout_update_version.xml`.
 */
public final class LayoutUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView update;

  private LayoutUpdateVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView update) {
    this.rootView = rootView;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_update_version, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateVersionBinding bind(@NonNull View rootView) {
    // With only one view to find, a direct null check takes the place of the labeled block.
    TextView update = rootView.findViewById(R.id.update);
    if (update == null) {
      String missingId = rootView.getResources().getResourceName(R.id.update);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutUpdateVersionBinding((LinearLayout) rootView, update);
  }
}
