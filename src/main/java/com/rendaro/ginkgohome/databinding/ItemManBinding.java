/*
 * Binds the item_man layout, a LinearLayout root holding a RecyclerView list and a TextView name.
 * Either inflate overload builds the tree and hands it to bind, which requires both children
 * before wrapping them.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class ItemManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  private ItemManBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.list = list;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params without attaching; the manual addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list is looked up first, so if both children are absent the error names list; bind only
      // finds the RecyclerView and sets neither its adapter nor its layout manager.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemManBinding((LinearLayout) rootView, list, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
