/*
 * Binds the activity_register_acitivty layout, rooted at a RelativeLayout, to typed fields for two
 * EditTexts, two LinearLayouts, an ImageView and several TextViews. The inflate overloads build
 * the tree and delegate to bind. bind looks each view up by id in alphabetical order and throws on
 * the first absent one. Only a fully found set reaches the private constructor, so every field is
 * non-null and fixed for the binding's life.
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

public final class ActivityRegisterAcitivtyBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText account;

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
     * Arguments arrive in the same order as the fields. bind is the only caller and has checked
     * each one for null.
     */
    private ActivityRegisterAcitivtyBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText account, @NonNull TextView enter, @NonNull ImageView leftImg,
            @NonNull LinearLayout llAccount, @NonNull LinearLayout llPwd, @NonNull EditText pwd,
            @NonNull TextView pwdType, @NonNull TextView tvGetCode, @NonNull TextView type) {
      this.rootView = rootView;
      this.account = account;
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
    public static ActivityRegisterAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false returns the layout root rather than parent, which is
      // what bind expects. When attachToParent is true, parent must be non-null since addView is
      // called on it.
      View root = inflater.inflate(R.layout.activity_register_acitivty, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityRegisterAcitivtyBinding bind(@NonNull View rootView) {
      // id keeps the last looked-up view id so a missing view can be reported by name.
      int id;
      // Each lookup sets id before calling findViewById, so a break leaves id naming the view that
      // failed. Example: if account, enter and left_img are found but ll_account is not, id equals
      // R.id.ll_account, the remaining lookups are skipped, and the exception names ll_account.
      missingId: {
        id = R.id.account;
        EditText account = rootView.findViewById(id);
        if (account == null) {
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

        // The cast requires the layout's root element to be a RelativeLayout. The argument order
        // must match the constructor, so a new view needs a field, a constructor parameter and an
        // entry here.
        return new ActivityRegisterAcitivtyBinding((RelativeLayout) rootView, account, enter,
            leftImg, llAccount, llPwd, pwd, pwdType, tvGetCode, type);
      }
      // getResourceName gives the full resource name of the failing id for the message. Only the
      // first missing view in lookup order is reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
