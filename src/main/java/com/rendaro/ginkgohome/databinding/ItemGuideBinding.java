/*
 * Binds the item_guide layout, a RelativeLayout root with a plain View named center, an ImageView
 * img, and content, enter, title and trip text views. The inflate overloads inflate the tree and
 * hand it to bind, which looks up all six children in order and builds the wrapper only when every
 * one is present.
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

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View center;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trip;

  private ItemGuideBinding(@NonNull RelativeLayout rootView, @NonNull View center,
      @NonNull TextView content, @NonNull TextView enter, @NonNull ImageView img,
      @NonNull TextView title, @NonNull TextView trip) {
    this.rootView = rootView;
    this.center = center;
    this.content = content;
    this.enter = enter;
    this.img = img;
    this.title = title;
    this.trip = trip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives correct layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is center, content, enter, img, title, trip; the first null stops the scan, so
    // with both enter and title absent only enter is reported.
    missingId: {
      id = R.id.center;
      View center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trip;
      TextView trip = rootView.findViewById(id);
      if (trip == null) {
        break missingId;
      }

      return new ItemGuideBinding((RelativeLayout) rootView, center, content, enter, img, title,
          trip);
    }
    // getResourceName gives the ID's package-qualified name, and concat appends it to the fixed
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
