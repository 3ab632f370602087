/*
 * Binds the item_time layout, whose root is itself a single TextView. Because the root and tvValue
 * are the same view, bind performs no ID lookup and only checks and casts the view it receives.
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

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvValue;

  private ItemTimeBinding(@NonNull TextView rootView, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, so root here is the TextView itself.
    View root = inflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message "rootView" instead of
    // failing later in the cast or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvValue is the root, not a child; any view that is not a TextView makes this cast throw
    // ClassCastException.
    TextView tvValue = (TextView) rootView;

    // rootView and tvValue end up as two references to the same TextView, so changes through
    // either one show in both.
    return new ItemTimeBinding((TextView) rootView, tvValue);
  }
}
