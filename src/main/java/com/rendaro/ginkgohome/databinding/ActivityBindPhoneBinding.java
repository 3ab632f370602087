/*
 * Wraps the activity_bind_phone layout, whose root is a RelativeLayout, and exposes ten child
 * views: two EditText fields, five TextViews, two LinearLayout containers and an ImageView.
 * inflate creates the view tree and hands its root to bind. bind resolves each id in a fixed order
 * and constructs the holder only when all ten are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView pwdType;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView type;

  /**
   * This constructor is private, so every instance comes out of bind with all references already
   * checked non-null.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText account,
      @NonNull TextView accountType, @NonNull TextView enter, @NonNull ImageView leftImg,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llPwd, @NonNull EditText pwd,
      @NonNull TextView pwdType, @NonNull TextView tvGetCode, @NonNull TextView type) {
    this.rootView = rootView;
    this.account = account;
    this.accountType = accountType;
    this.enter = enter;
    this.leftImg = leftImg;
    this.llAccount = llAccount;
    this.llPwd = llPwd;
    this.pwd = pwd;
    this.pwdType = pwdType;
    this.tvGetCode = tvGetCode;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params at this step. Because inflate is told
    // not to attach, it returns the inflated root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which makes parent required despite its
      // @Nullable mark; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order. If, say, both pwd and type are absent, the message names
      // pwd, the earlier one.
      id = R.id.account;
      // findViewById searches the root and its descendants. The assignment to EditText fails with
      // ClassCastException if the view with this id is of an unrelated type.
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.enter;
      TextView enter = rootView.findViewById(id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = rootView.findViewById(id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwd_type;
      TextView pwdType = rootView.findViewById(id);
      if (pwdType == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root cast assumes the view passed to bind is a RelativeLayout; a different root type
      // throws ClassCastException.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, account, accountType, enter,
          leftImg, llAccount, llPwd, pwd, pwdType, tvGetCode, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
