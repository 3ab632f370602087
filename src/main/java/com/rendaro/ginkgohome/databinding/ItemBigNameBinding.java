/*
 * Binds the item_big_name layout, whose root LinearLayout is itself exposed as llBigNames
 * alongside a required TextView. The inflate overloads build the tree and hand its root to bind,
 * which checks for the text view and builds the wrapper.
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

public final class ItemBigNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBigNames;

  @NonNull
  public final TextView name;

  private ItemBigNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBigNames,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.llBigNames = llBigNames;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null,
    // since the view is added to it by hand.
    View root = inflater.inflate(R.layout.item_big_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llBigNames is the root itself rather than a lookup, so it needs no null check; a root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout llBigNames = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemBigNameBinding((LinearLayout) rootView, llBigNames, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
