/*
 * Gives typed access to the layout_top_bar resource: a RelativeLayout root with two image views
 * and a title text view. Both inflate overloads end in bind, which finds the three views by id in
 * order and throws, naming the id, on the first one absent.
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

/**
 * A view binding class for the layout `layout/layout_top_bar.xml`.
 */
public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView title;

  private LayoutTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImg,
      @NonNull ImageView leftImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.leftImg = leftImg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; getRoot() must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view.
    View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id at the lookup that failed, e.g. R.id.left_img when only close_img was
    // found.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new LayoutTopBarBinding((RelativeLayout) rootView, closeImg, leftImg, title);
    }
    // Reached only through a break; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
