/*
 * Binds the activity_serviced_patients_edit form: a RelativeLayout root with thirteen children.
 * These are five EditTexts, three RadioButtons, a TagFlowLayout, a LinearLayout, a TextView, a
 * TopBar and a QMUIRoundButton. inflate hands the inflated tree to bind, which resolves the
 * children one id at a time in a fixed order. bind either returns a fully populated instance or
 * throws a NullPointerException for the first absent id. All fields are final and marked non-null,
 * so code using a binding does not null-check them.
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
import com.rendaro.ginkgohome.widget.flowlayout.TagFlowLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityServicedPatientsEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnEnter;

  @NonNull
  public final RadioButton female;

  /**
   * The EditText found under R.id.id; the field name matches that resource entry name, not the int
   * id used inside bind.
   */
  @NonNull
  public final EditText id;

  @NonNull
  public final RadioButton isDefault;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText remark;

  /**
   * In this layout serviced_patients_list is a LinearLayout, while ActivityServicedPatientsBinding
   * finds a SwipeRecyclerView under the same id name; each binding casts to the type its own
   * layout declares.
   */
  @NonNull
  public final LinearLayout servicedPatientsList;

  @NonNull
  public final EditText siteDetail;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvServicedSite;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling it.
   */
  private ActivityServicedPatientsEditBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnEnter, @NonNull RadioButton female, @NonNull EditText id,
      @NonNull RadioButton isDefault, @NonNull RadioButton male, @NonNull EditText name,
      @NonNull EditText phone, @NonNull EditText remark, @NonNull LinearLayout servicedPatientsList,
      @NonNull EditText siteDetail, @NonNull TagFlowLayout tagFlowLayout, @NonNull TopBar topBar,
      @NonNull TextView tvServicedSite) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.female = female;
    this.id = id;
    this.isDefault = isDefault;
    this.male = male;
    this.name = name;
    this.phone = phone;
    this.remark = remark;
    this.servicedPatientsList = servicedPatientsList;
    this.siteDetail = siteDetail;
    this.tagFlowLayout = tagFlowLayout;
    this.topBar = topBar;
    this.tvServicedSite = tvServicedSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicedPatientsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicedPatientsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_serviced_patients_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicedPatientsEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for all thirteen null checks: any break skips
    // construction and falls through to the error path below.
    missingId: {
      id = R.id.btn_enter;
      QMUIRoundButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.id;
      // The local name id already holds the resource id, so this EditText goes into idField and is
      // passed as the constructor's id argument.
      EditText idField = rootView.findViewById(id);
      if (idField == null) {
        break missingId;
      }

      id = R.id.isDefault;
      RadioButton isDefault = rootView.findViewById(id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.serviced_patients_list;
      LinearLayout servicedPatientsList = rootView.findViewById(id);
      if (servicedPatientsList == null) {
        break missingId;
      }

      id = R.id.site_detail;
      EditText siteDetail = rootView.findViewById(id);
      if (siteDetail == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_serviced_site;
      TextView tvServicedSite = rootView.findViewById(id);
      if (tvServicedSite == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the type EditText
      // or RadioButton, for example name and phone, so swapping two of them would still compile
      // but bind the wrong views.
      return new ActivityServicedPatientsEditBinding((RelativeLayout) rootView, btnEnter, female,
          idField, isDefault, male, name, phone, remark, servicedPatientsList, siteDetail,
          tagFlowLayout, topBar, tvServicedSite);
    }
    // Because id was reassigned before each lookup, this names only the first missing view, for
    // example "com.rendaro.ginkgohome:id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
