/*
 * Gives typed access to the activity_serviced_site layout: a RelativeLayout root with a
 * QMUIRoundButton, a RecyclerView and a TopBar. inflate creates the tree from the layout resource
 * and passes it to bind. bind finds the three children by id in the order btn_enter,
 * serviced_patients_list, top_bar and returns a new instance holding them.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityServicedSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnEnter;

  /**
   * A plain RecyclerView here, unlike the SwipeRecyclerView bound under the same id in
   * ActivityServicedPatientsBinding.
   */
  @NonNull
  public final RecyclerView servicedPatientsList;

  @NonNull
  public final TopBar topBar;

  private ActivityServicedSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnEnter, @NonNull RecyclerView servicedPatientsList,
      @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.servicedPatientsList = servicedPatientsList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicedSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument inflate never
    // reaches parent.addView on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicedSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_serviced_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicedSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_enter;
      QMUIRoundButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.serviced_patients_list;
      RecyclerView servicedPatientsList = rootView.findViewById(id);
      if (servicedPatientsList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityServicedSiteBinding((RelativeLayout) rootView, btnEnter,
          servicedPatientsList, topBar);
    }
    // Reached only through a break. id then holds the resource id of the first child for which
    // findViewById returned null, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
