/*
 * Holds typed references to the views of the activity_add_appoint layout, resolved once by id so
 * callers read fields instead of repeating lookups. inflate builds the layout without attaching
 * it, optionally adds it to the parent, and hands it to bind. bind looks up each required view in
 * a fixed order and wraps the included date-picker root in its own LayoutDatepickerBinding. If a
 * view is missing, bind throws NullPointerException naming the first id not found. getRoot returns
 * the same CoordinatorLayout that bind received.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * The constructor is private, so instances come only from bind or inflate; all fields are final
 * and set once.
 */
public final class ActivityAddAppointBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView dataSelect;

  /**
   * This is a nested binding rather than a View, so the date picker's children are reached through
   * its fields.
   */
  @NonNull
  public final LayoutDatepickerBinding datePick;

  @NonNull
  public final RecyclerView listStandard;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llStandard;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView orderMount;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView phone;

  @NonNull
  public final QMUIRadiusImageView photo;

  /**
   * This is the only editable field in this binding.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvServicedPatients;

  @NonNull
  public final TextView tvServicedSite;

  private ActivityAddAppointBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIRoundButton btnEnter, @NonNull TextView createTime, @NonNull TextView dataSelect,
      @NonNull LayoutDatepickerBinding datePick, @NonNull RecyclerView listStandard,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llStandard, @NonNull View maskView,
      @NonNull TextView orderMount, @NonNull TextView orderNo, @NonNull TextView phone,
      @NonNull QMUIRadiusImageView photo, @NonNull EditText remark, @NonNull TopBar topBar,
      @NonNull TextView tvProductName, @NonNull TextView tvServicedPatients,
      @NonNull TextView tvServicedSite) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.createTime = createTime;
    this.dataSelect = dataSelect;
    this.datePick = datePick;
    this.listStandard = listStandard;
    this.llDetail = llDetail;
    this.llStandard = llStandard;
    this.maskView = maskView;
    this.orderMount = orderMount;
    this.orderNo = orderNo;
    this.phone = phone;
    this.photo = photo;
    this.remark = remark;
    this.topBar = topBar;
    this.tvProductName = tvProductName;
    this.tvServicedPatients = tvServicedPatients;
    this.tvServicedSite = tvServicedSite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAppointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs.
    // Attaching is done by hand, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAppointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labeled block with id holding the missing id; only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.btn_enter;
      QMUIRoundButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.data_select;
      TextView dataSelect = rootView.findViewById(id);
      if (dataSelect == null) {
        break missingId;
      }

      id = R.id.date_pick;
      View datePick = rootView.findViewById(id);
      if (datePick == null) {
        break missingId;
      }
      // The include root is wrapped only after it has been found non-null.
      LayoutDatepickerBinding binding_datePick = LayoutDatepickerBinding.bind(datePick);

      id = R.id.list_standard;
      RecyclerView listStandard = rootView.findViewById(id);
      if (listStandard == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_standard;
      LinearLayout llStandard = rootView.findViewById(id);
      if (llStandard == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.order_mount;
      TextView orderMount = rootView.findViewById(id);
      if (orderMount == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo;
      QMUIRadiusImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_serviced_patients;
      TextView tvServicedPatients = rootView.findViewById(id);
      if (tvServicedPatients == null) {
        break missingId;
      }

      id = R.id.tv_serviced_site;
      TextView tvServicedSite = rootView.findViewById(id);
      if (tvServicedSite == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddAppointBinding((CoordinatorLayout) rootView, btnEnter, createTime,
          dataSelect, binding_datePick, listStandard, llDetail, llStandard, maskView, orderMount,
          orderNo, phone, photo, remark, topBar, tvProductName, tvServicedPatients,
          tvServicedSite);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // such as "…:id/remark" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
