/*
 * Binds the item_time_select layout, whose root is a single TextView exposed as tvValue. bind does
 * no ID lookup: it rejects a null view and casts the root, so getRoot and tvValue return the same
 * object.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class ItemTimeSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvValue;

  private ItemTimeSelectBinding(@NonNull TextView rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the TextView root even when a parent is given
    // for layout params.
    View root = inflater.inflate(R.layout.item_time_select, parent, false);
    // parent must be non-null for this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSelectBinding bind(@NonNull View rootView) {
    // A null view produces a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched because the layout root is the value view; a non-TextView root throws
    // ClassCastException here.
    TextView tvValue = (TextView) rootView;

    // Both constructor arguments are the same view, so the holder has one TextView under two
    // names.
    return new ItemTimeSelectBinding((TextView) rootView, tvValue);
  }
}
