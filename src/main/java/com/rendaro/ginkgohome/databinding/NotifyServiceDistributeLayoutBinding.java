/*
 * Binds notify_service_distribute_layout, whose root LinearLayout holds a RecyclerView under
 * list_view and a TextView under title_time, and exposes both as public final fields. Each inflate
 * call builds the tree and delegates to bind. bind is also the entry point for an already inflated
 * view, and it throws unless both ids resolve beneath the given root.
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

public final class NotifyServiceDistributeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only. No adapter or layout manager is set here, so the caller must supply them
   * before the list shows items.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleTime;

  private NotifyServiceDistributeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyServiceDistributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyServiceDistributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_service_distribute_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyServiceDistributeLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.list_view;
      // findViewById is generic, so the result is typed as RecyclerView without a cast written
      // here. A view of another type under this id fails with ClassCastException at this
      // assignment.
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = rootView.findViewById(id);
      if (titleTime == null) {
        break missingId;
      }

      return new NotifyServiceDistributeLayoutBinding((LinearLayout) rootView, listView, titleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
