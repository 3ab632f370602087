/*
 * Exposes the views of the activity_login layout as typed fields. The fields are filled once, when
 * bind has found all seventeen ids under a NestedScrollView root. Both inflate overloads inflate
 * the layout, optionally add it to a parent, and then go through bind, so every instance has
 * passed the same checks. When an id cannot be found, bind throws an exception naming the first
 * one it missed.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView accountTips;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView changeType;

  @NonNull
  public final TextView codeTips;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView pwdType;

  @NonNull
  public final TextView register;

  @NonNull
  public final QMUISpanTouchFixTextView touchFixTv2;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView wechatLogin;

  /**
   * Stores views that bind has already checked for null; no other path creates an instance.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull EditText account,
      @NonNull TextView accountTips, @NonNull TextView accountType, @NonNull CheckBox agree,
      @NonNull TextView changeType, @NonNull TextView codeTips, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llPwd, @NonNull TextView login, @NonNull EditText pwd,
      @NonNull TextView pwdType, @NonNull TextView register,
      @NonNull QMUISpanTouchFixTextView touchFixTv2, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvGetCode, @NonNull TextView type, @NonNull TextView wechatLogin) {
    this.rootView = rootView;
    this.account = account;
    this.accountTips = accountTips;
    this.accountType = accountType;
    this.agree = agree;
    this.changeType = changeType;
    this.codeTips = codeTips;
    this.llAccount = llAccount;
    this.llPwd = llPwd;
    this.login = login;
    this.pwd = pwd;
    this.pwdType = pwdType;
    this.register = register;
    this.touchFixTv2 = touchFixTv2;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.type = type;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself, which is what bind expects;
    // passing parent still lets its layout params apply to that root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A null parent combined with attachToParent set to true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of the block with id set to that view's id; a full pass
    // reaches the return inside the block. For example, if only tv_get_code is absent, the
    // fourteen lookups before it succeed, id is R.id.tv_get_code at exit, and type and
    // wechat_login are never looked up.
    missingId: {
      id = R.id.account;
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_tips;
      TextView accountTips = rootView.findViewById(id);
      if (accountTips == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.agree;
      CheckBox agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.change_type;
      TextView changeType = rootView.findViewById(id);
      if (changeType == null) {
        break missingId;
      }

      id = R.id.code_tips;
      TextView codeTips = rootView.findViewById(id);
      if (codeTips == null) {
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

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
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

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.touch_fix_tv_2;
      // If a view with this id exists but is not a QMUISpanTouchFixTextView, the assignment throws
      // a ClassCastException instead of taking the break.
      QMUISpanTouchFixTextView touchFixTv2 = rootView.findViewById(id);
      if (touchFixTv2 == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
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

      id = R.id.wechat_login;
      TextView wechatLogin = rootView.findViewById(id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; any other root type
      // throws a ClassCastException even when every id was found.
      return new ActivityLoginBinding((NestedScrollView) rootView, account, accountTips,
          accountType, agree, changeType, codeTips, llAccount, llPwd, login, pwd, pwdType, register,
          touchFixTv2, tvForgetPwd, tvGetCode, type, wechatLogin);
    }
    // Turns the failing id into its package:type/entry resource name for the message; only the
    // first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
