/*
 * Binds layout_order_info, a LinearLayout root with two RecyclerViews, to final fields. inflate
 * builds the tree and calls bind, which takes content straight from the root and looks up both
 * lists by id. bind throws NullPointerException for the first list that is missing.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class LayoutOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView listName;

  @NonNull
  public final RecyclerView listOperate;

  private LayoutOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView listName, @NonNull RecyclerView listOperate) {
    this.rootView = rootView;
    this.content = content;
    this.listName = listName;
    this.listOperate = listOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. false returns the new root for bind, and addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, cast rather than searched for. This cast throws
      // ClassCastException for a root that is not a LinearLayout, and content always equals
      // rootView.
      LinearLayout content = (LinearLayout) rootView;

      RecyclerView listName = rootView.findViewById(R.id.list_name);
      if (listName == null) {
        id = R.id.list_name;
        break missingId;
      }

      // This check is reached only if list_name was found, so a tree missing both lists reports
      // list_name.
      RecyclerView listOperate = rootView.findViewById(R.id.list_operate);
      if (listOperate == null) {
        id = R.id.list_operate;
        break missingId;
      }

      return new LayoutOrderInfoBinding((LinearLayout) rootView, content, listName, listOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
