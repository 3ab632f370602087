/*
 * Wraps the activity_serviced_patients layout: a RelativeLayout root with a QMUIRoundButton, a
 * SwipeRecyclerView, a TopBar, and an included layout bound through LoadingEmptyViewBinding.
 * inflate inflates the layout and delegates to bind. bind checks the four ids in order and throws
 * a NullPointerException naming the first one that is absent. The returned object keeps final
 * references to the views found at bind time.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityServicedPatientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnEnter;

  /**
   * A nested binding object built from the view found under rl_empty, not the View itself.
   */
  @NonNull
  public final LoadingEmptyViewBinding rlEmpty;

  @NonNull
  public final SwipeRecyclerView servicedPatientsList;

  @NonNull
  public final TopBar topBar;

  private ActivityServicedPatientsBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnEnter, @NonNull LoadingEmptyViewBinding rlEmpty,
      @NonNull SwipeRecyclerView servicedPatientsList, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.rlEmpty = rlEmpty;
    this.servicedPatientsList = servicedPatientsList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicedPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicedPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_serviced_patients, parent, false);
    // parent supplies layout parameters during inflation and is dereferenced here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicedPatientsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_enter;
      QMUIRoundButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      View rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }
      // The included view is wrapped straight away, before serviced_patients_list is searched, so
      // an exception from the nested bind skips the remaining lookups.
      LoadingEmptyViewBinding bindingRlEmpty = LoadingEmptyViewBinding.bind(rlEmpty);

      id = R.id.serviced_patients_list;
      SwipeRecyclerView servicedPatientsList = rootView.findViewById(id);
      if (servicedPatientsList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ActivityServicedPatientsBinding((RelativeLayout) rootView, btnEnter,
          bindingRlEmpty, servicedPatientsList, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
