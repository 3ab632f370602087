/*
 * Holds typed references to the views of the activity_appoint_info layout so callers reach them as
 * fields rather than through lookups. inflate creates the layout unattached, adds it to the parent
 * when asked, and passes it to bind. bind resolves every required view in a fixed order. It wraps
 * the two included layouts, the date picker and the pay-type section, in their own bindings. A
 * NullPointerException naming the first missing id stops construction. getRoot hands back the
 * CoordinatorLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Only bind creates instances, through the private constructor; each field is final and assigned
 * once.
 */
public final class ActivityAppointInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView dataSelect;

  /**
   * This is a nested binding for the included date picker; its inner views are read through it.
   */
  @NonNull
  public final LayoutDatepickerBinding datePick;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final LinearLayout llSite;

  /**
   * The plain View type means only View methods are available here without a cast.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final TextView materialName;

  /**
   * This is a nested binding for the included pay-type section, with the same access pattern as
   * datePick.
   */
  @NonNull
  public final LayoutPayTypeBinding payType;

  @NonNull
  public final TextView priceCount;

  @NonNull
  public final TextView productName;

  /**
   * This is the only EditText in this binding, and so the one field the user types into.
   */
  @NonNull
  public final EditText remark;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvServicedPatients;

  @NonNull
  public final TextView tvServicedSite;

  private ActivityAppointInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QMUIRoundButton btnEnter, @NonNull TextView contactPhone,
      @NonNull TextView currentTime, @NonNull TextView dataSelect,
      @NonNull LayoutDatepickerBinding datePick, @NonNull TextView invoice,
      @NonNull LinearLayout llSite, @NonNull View maskView, @NonNull TextView materialName,
      @NonNull LayoutPayTypeBinding payType, @NonNull TextView priceCount,
      @NonNull TextView productName, @NonNull EditText remark, @NonNull TopBar topBar,
      @NonNull TextView tvServicedPatients, @NonNull TextView tvServicedSite) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.contactPhone = contactPhone;
    this.currentTime = currentTime;
    this.dataSelect = dataSelect;
    this.datePick = datePick;
    this.invoice = invoice;
    this.llSite = llSite;
    this.maskView = maskView;
    this.materialName = materialName;
    this.payType = payType;
    this.priceCount = priceCount;
    this.productName = productName;
    this.remark = remark;
    this.topBar = topBar;
    this.tvServicedPatients = tvServicedPatients;
    this.tvServicedSite = tvServicedSite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the inflated root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. Adding it by hand
    // afterwards means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appoint_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup jumps past the return with id left on the failing view; success falls
    // through to the constructor call.
    missingId: {
      id = R.id.btn_enter;
      QMUIRoundButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = rootView.findViewById(id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = rootView.findViewById(id);
      if (currentTime == null) {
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
      // The date-picker binding is built only once its include root exists.
      LayoutDatepickerBinding binding_datePick = LayoutDatepickerBinding.bind(datePick);

      id = R.id.invoice;
      TextView invoice = rootView.findViewById(id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.ll_site;
      LinearLayout llSite = rootView.findViewById(id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = rootView.findViewById(id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.pay_type;
      View payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }
      // The pay-type binding is built at the same point in the order, after its root is found.
      LayoutPayTypeBinding binding_payType = LayoutPayTypeBinding.bind(payType);

      id = R.id.price_count;
      TextView priceCount = rootView.findViewById(id);
      if (priceCount == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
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

      // The cast assumes the layout's root is a CoordinatorLayout; a different root type fails
      // with ClassCastException.
      return new ActivityAppointInfoBinding((CoordinatorLayout) rootView, btnEnter, contactPhone,
          currentTime, dataSelect, binding_datePick, invoice, llSite, maskView, materialName,
          binding_payType, priceCount, productName, remark, topBar, tvServicedPatients,
          tvServicedSite);
    }
    // The last assigned id is the missing one; its resource name, such as "…:id/invoice", makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
