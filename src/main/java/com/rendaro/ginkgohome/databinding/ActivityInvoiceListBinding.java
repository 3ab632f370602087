/*
 * Binds the invoice list layout: a RelativeLayout root with a top bar, a RecyclerView for the
 * invoices and an add button. inflate loads the layout and passes it to bind. bind checks the
 * three children in order and throws a NullPointerException naming the first one missing.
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

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAdd;

  @NonNull
  public final RecyclerView invoiceList;

  @NonNull
  public final TopBar topBar;

  private ActivityInvoiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnAdd, @NonNull RecyclerView invoiceList, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.invoiceList = invoiceList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to it is done by addView,
    // so the method's result stays the inflated root.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps to the throw with id left at the failed lookup. For example, a layout lacking
    // invoice_list stops there, and top_bar is never searched.
    missingId: {
      id = R.id.btn_add;
      QMUIRoundButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.invoice_list;
      RecyclerView invoiceList = rootView.findViewById(id);
      if (invoiceList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityInvoiceListBinding((RelativeLayout) rootView, btnAdd, invoiceList, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
