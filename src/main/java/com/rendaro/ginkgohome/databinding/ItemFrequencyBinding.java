/*
 * Binds the item_frequency layout, a RelativeLayout root with name, price and price_old text
 * views. Both inflate overloads feed the inflated root to bind, which finds the three children in
 * order and fails on the first one absent.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class ItemFrequencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOld;

  private ItemFrequencyBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView priceOld) {
    this.rootView = rootView;
    this.name = name;
    this.price = price;
    this.priceOld = priceOld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrequencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The resource ID is price_old while the field is priceOld, following view binding's
      // snake_case to camelCase naming.
      id = R.id.price_old;
      TextView priceOld = rootView.findViewById(id);
      if (priceOld == null) {
        break missingId;
      }

      return new ItemFrequencyBinding((RelativeLayout) rootView, name, price, priceOld);
    }
    // If price is the missing view, id still equals R.id.price here, so the message ends with that
    // resource's name rather than name or price_old.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
