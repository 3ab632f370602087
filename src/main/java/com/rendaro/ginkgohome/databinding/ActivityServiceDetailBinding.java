/*
 * Binds the activity_service_detail layout, whose CoordinatorLayout root contains four included
 * sub-layouts and a plain mask View. bind finds each include by id and immediately wraps it with
 * that sub-layout's own binding class through its bind method, so the nested tree is resolved in
 * one pass. An exception at any step ends the pass. Callers reach nested views through the bottom,
 * detail, rlShare and sku fields.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class ActivityServiceDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutDetailBottomBinding bottom;

  @NonNull
  public final LayoutServiceDetailBinding detail;

  /**
   * Unlike the other four fields, maskView is kept as a bare View with no binding object around
   * it.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final LayoutSharePosterBinding rlShare;

  @NonNull
  public final LayoutSkuBinding sku;

  private ActivityServiceDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutDetailBottomBinding bottom, @NonNull LayoutServiceDetailBinding detail,
      @NonNull View maskView, @NonNull LayoutSharePosterBinding rlShare,
      @NonNull LayoutSkuBinding sku) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.detail = detail;
    this.maskView = maskView;
    this.rlShare = rlShare;
    this.sku = sku;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs right after its include is found and before detail is looked up, so
      // any exception from LayoutDetailBottomBinding.bind propagates before the later ids are
      // checked.
      LayoutDetailBottomBinding bindingBottom = LayoutDetailBottomBinding.bind(bottom);

      id = R.id.detail;
      View detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }
      LayoutServiceDetailBinding bindingDetail = LayoutServiceDetailBinding.bind(detail);

      id = R.id.mask_view;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rl_share;
      View rlShare = rootView.findViewById(id);
      if (rlShare == null) {
        break missingId;
      }
      LayoutSharePosterBinding bindingRlShare = LayoutSharePosterBinding.bind(rlShare);

      id = R.id.sku;
      View sku = rootView.findViewById(id);
      if (sku == null) {
        break missingId;
      }
      LayoutSkuBinding bindingSku = LayoutSkuBinding.bind(sku);

      // The root must be a CoordinatorLayout for this cast to succeed; the four nested bindings
      // are stored, not the raw include views.
      return new ActivityServiceDetailBinding((CoordinatorLayout) rootView, bindingBottom,
          bindingDetail, maskView, bindingRlShare, bindingSku);
    }
    // The resource name comes from the id assigned last, for example
    // com.rendaro.ginkgohome:id/rl_share when bottom, detail and mask_view were found but rl_share
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
