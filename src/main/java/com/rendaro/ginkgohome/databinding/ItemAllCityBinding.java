/*
 * Binds the item_all_city layout, whose whole content is a single TextView. That view is both the
 * root and the name field, so bind does no id lookup and only checks the root for null before
 * casting.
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

public final class ItemAllCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemAllCityBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached so the TextView itself comes back; attaching through addView needs a
   * non-null parent.
   */
  @NonNull
  public static ItemAllCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCityBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView before the cast; with no child ids there is no
    // missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name is the root itself, so the root must be a TextView or this cast throws
    // ClassCastException.
    TextView name = (TextView) rootView;

    return new ItemAllCityBinding((TextView) rootView, name);
  }
}
