/*
 * Binds layout_detail_bottom, a RelativeLayout with five TextViews, so callers can reach each view
 * through a final field. inflate creates the tree and delegates to bind. bind also accepts a tree
 * inflated elsewhere, finds each child by id and throws NullPointerException naming the first id
 * it cannot find.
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

public final class LayoutDetailBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddCar;

  @NonNull
  public final TextView btnAppoint;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvPhone;

  private LayoutDetailBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAddCar,
      @NonNull TextView btnAppoint, @NonNull TextView tvCar, @NonNull TextView tvCustomerService,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.btnAppoint = btnAppoint;
    this.tvCar = tvCar;
    this.tvCustomerService = tvCustomerService;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new root as the return value for bind. When attachToParent is
    // true, addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null records its id and leaves the block. For example, a tree
    // lacking tv_phone passes the first four checks and fails with tv_phone's name.
    missingId: {
      TextView btnAddCar = rootView.findViewById(R.id.btn_add_car);
      if (btnAddCar == null) {
        id = R.id.btn_add_car;
        break missingId;
      }

      TextView btnAppoint = rootView.findViewById(R.id.btn_appoint);
      if (btnAppoint == null) {
        id = R.id.btn_appoint;
        break missingId;
      }

      TextView tvCar = rootView.findViewById(R.id.tv_car);
      if (tvCar == null) {
        id = R.id.tv_car;
        break missingId;
      }

      TextView tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
      if (tvCustomerService == null) {
        id = R.id.tv_customer_service;
        break missingId;
      }

      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        id = R.id.tv_phone;
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new LayoutDetailBottomBinding((RelativeLayout) rootView, btnAddCar, btnAppoint, tvCar,
          tvCustomerService, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
