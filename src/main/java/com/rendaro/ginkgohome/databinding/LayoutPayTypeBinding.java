/*
 * Binds layout_pay_type, a LinearLayout root holding a QMUIRoundButton, a TextView and three
 * CheckBoxes, to final fields. inflate builds the tree and passes it to bind, which checks each
 * child by id in field order and throws NullPointerException naming the first one absent.
 * llPayType is the root itself rather than a looked-up child.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class LayoutPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnPay;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView payMount;

  @NonNull
  public final CheckBox payOnFace;

  @NonNull
  public final CheckBox payTreasure;

  @NonNull
  public final CheckBox wechat;

  private LayoutPayTypeBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnPay,
      @NonNull LinearLayout llPayType, @NonNull TextView payMount, @NonNull CheckBox payOnFace,
      @NonNull CheckBox payTreasure, @NonNull CheckBox wechat) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.llPayType = llPayType;
    this.payMount = payMount;
    this.payOnFace = payOnFace;
    this.payTreasure = payTreasure;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root, which bind needs. When attachToParent is true,
    // addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      QMUIRoundButton btnPay = rootView.findViewById(R.id.btn_pay);
      if (btnPay == null) {
        id = R.id.btn_pay;
        break missingId;
      }

      // There is no lookup for llPayType: the root is cast and reused, so llPayType is the same
      // object as rootView. A root of another type throws ClassCastException before the later
      // checks run.
      LinearLayout llPayType = (LinearLayout) rootView;

      TextView payMount = rootView.findViewById(R.id.pay_mount);
      if (payMount == null) {
        id = R.id.pay_mount;
        break missingId;
      }

      // The three CheckBoxes are only located here, and nothing in bind links their checked
      // states.
      CheckBox payOnFace = rootView.findViewById(R.id.pay_on_face);
      if (payOnFace == null) {
        id = R.id.pay_on_face;
        break missingId;
      }

      CheckBox payTreasure = rootView.findViewById(R.id.pay_treasure);
      if (payTreasure == null) {
        id = R.id.pay_treasure;
        break missingId;
      }

      CheckBox wechat = rootView.findViewById(R.id.wechat);
      if (wechat == null) {
        id = R.id.wechat;
        break missingId;
      }

      return new LayoutPayTypeBinding((LinearLayout) rootView, btnPay, llPayType, payMount,
          payOnFace, payTreasure, wechat);
    }
    // For example, a tree lacking only wechat passes four lookups, and the message carries
    // wechat's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
