/*
 * Binds the invoice entry layout: a RelativeLayout root with a top bar, three EditText fields
 * (name, no, price), a radio button, three LinearLayouts, a text view and an add button. Both
 * inflate overloads load the layout and delegate to bind. bind resolves the ten children in field
 * order and throws on the first one missing. Callers read and write the form through the public
 * final view references held here, which are set once in the constructor.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityInvoiceAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAdd;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText no;

  @NonNull
  public final RadioButton person;

  @NonNull
  public final EditText price;

  @NonNull
  public final LinearLayout servicedPatientsList;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvServicedPatients;

  private ActivityInvoiceAddBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnAdd, @NonNull LinearLayout llName, @NonNull LinearLayout llNo,
      @NonNull EditText name, @NonNull EditText no, @NonNull RadioButton person,
      @NonNull EditText price, @NonNull LinearLayout servicedPatientsList, @NonNull TopBar topBar,
      @NonNull TextView tvServicedPatients) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llName = llName;
    this.llNo = llNo;
    this.name = name;
    this.no = no;
    this.person = person;
    this.price = price;
    this.servicedPatientsList = servicedPatientsList;
    this.topBar = topBar;
    this.tvServicedPatients = tvServicedPatients;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the binding supplies a whole content view: no parent is given, so no layout params
    // come from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is always the layout's own root. When
    // attaching is requested, the view is added to parent afterwards, and the result is the same
    // either way.
    View root = inflater.inflate(R.layout.activity_invoice_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields. For example, if name and price were both absent,
    // only name would be reported, because the block is left at its check and price is never
    // searched.
    missingId: {
      id = R.id.btn_add;
      QMUIRoundButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_no;
      LinearLayout llNo = rootView.findViewById(id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      EditText no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.person;
      RadioButton person = rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.serviced_patients_list;
      LinearLayout servicedPatientsList = rootView.findViewById(id);
      if (servicedPatientsList == null) {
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

      // The constructor takes the views in the same order they were looked up. The root cast fails
      // with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityInvoiceAddBinding((RelativeLayout) rootView, btnAdd, llName, llNo, name,
          no, person, price, servicedPatientsList, topBar, tvServicedPatients);
    }
    // Reached only from a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
