/*
 * Gives typed access to the layout_loading_empty_view resource: one image view looked up by id,
 * plus the root itself. bind throws, naming the id, if the image is absent. rlEmpty and getRoot()
 * return the same RelativeLayout instance, because rlEmpty is the cast root rather than a lookup.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

/**
 * A view binding class for the layout `layout/loading_empty_view.xml`.
 */
public final class LoadingEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlEmpty;

  private LoadingEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout rlEmpty) {
    this.rootView = rootView;
    this.img = img;
    this.rlEmpty = rlEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result while the parent supplies layout
    // params.
    View root = inflater.inflate(R.layout.loading_empty_view, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingEmptyViewBinding bind(@NonNull View rootView) {
    // The only view that can be missing, so a direct null check suffices.
    ImageView img = rootView.findViewById(R.id.img);
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup for this field: the root is reused, and a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout rlEmpty = (RelativeLayout) rootView;

    // rootView and rlEmpty are passed as the same object.
    return new LoadingEmptyViewBinding((RelativeLayout) rootView, img, rlEmpty);
  }
}
