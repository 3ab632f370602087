/*
 * Wraps the activity_forget_pwd layout, a RelativeLayout root with ten required children: two
 * EditTexts for account and code, five TextViews, two LinearLayout containers and an ImageView.
 * Control passes from either inflate overload to bind. bind resolves the ids in a fixed order and
 * either builds the holder or throws a NullPointerException naming the first id not found.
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

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView enter;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView pwdType;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this constructor, so the fields are set once, with views already confirmed
   * present.
   */
  private ActivityForgetPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText account,
      @NonNull TextView accountType, @NonNull EditText code, @NonNull TextView enter,
      @NonNull ImageView leftImg, @NonNull LinearLayout llAccount, @NonNull LinearLayout llPwd,
      @NonNull TextView pwdType, @NonNull TextView tvGetCode, @NonNull TextView type) {
    this.rootView = rootView;
    this.account = account;
    this.accountType = accountType;
    this.code = code;
    this.enter = enter;
    this.leftImg = leftImg;
    this.llAccount = llAccount;
    this.llPwd = llPwd;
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
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves the same as the three-argument form with a null parent and no attachment,
    // leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps its return value the inflated root instead of parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account;
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = rootView.findViewById(id);
      if (accountType == null) {
        break missingId;
      }

      // code is looked up third, so its absence is reported only if account and account_type were
      // both found.
      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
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

      // Construction happens only after all ten lookups succeed. The root must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new ActivityForgetPwdBinding((RelativeLayout) rootView, account, accountType, code,
          enter, leftImg, llAccount, llPwd, pwdType, tvGetCode, type);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
