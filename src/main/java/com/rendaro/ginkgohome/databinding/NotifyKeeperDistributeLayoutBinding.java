/*
 * Wraps notify_keeper_distribute_layout in a binding whose six TextView fields hold views found
 * once, at bind time, so callers read and write them without further lookups. Both inflate
 * overloads build the tree from the layout and end in bind, as does a direct call to bind on an
 * existing root. The root must be a LinearLayout, or the cast in bind throws ClassCastException.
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

public final class NotifyKeeperDistributeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoDetail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView titleTime;

  private NotifyKeeperDistributeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gotoDetail, @NonNull TextView name, @NonNull TextView phone,
      @NonNull TextView position, @NonNull TextView sex, @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.gotoDetail = gotoDetail;
    this.name = name;
    this.phone = phone;
    this.position = position;
    this.sex = sex;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyKeeperDistributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's own layout attributes and leaves the root detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyKeeperDistributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_keeper_distribute_layout, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly. With
    // attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyKeeperDistributeLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss. If both name and phone are absent, id
    // still holds name's id when the block is left, and phone is never searched, so the exception
    // message names only that first missing view.
    missingId: {
      id = R.id.gotoDetail;
      TextView gotoDetail = rootView.findViewById(id);
      if (gotoDetail == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = rootView.findViewById(id);
      if (titleTime == null) {
        break missingId;
      }

      return new NotifyKeeperDistributeLayoutBinding((LinearLayout) rootView, gotoDetail, name,
          phone, position, sex, titleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
