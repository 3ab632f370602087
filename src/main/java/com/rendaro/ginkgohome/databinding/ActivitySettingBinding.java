/*
 * Binds the activity_setting screen: a LinearLayout root with seven LinearLayout rows, three
 * TextViews and a TopBar. inflate inflates the layout resource and delegates to bind. bind looks
 * up the eleven children in a fixed order and returns an instance holding them, or throws a
 * NullPointerException naming the first id it cannot find. The root is exposed through getRoot for
 * the caller to display.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows the View declared by
   * ViewBinding to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAuthority;

  @NonNull
  public final LinearLayout llSdk;

  @NonNull
  public final LinearLayout llSecret;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final LinearLayout llWlsb;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView versionNo;

  /**
   * Private, so bind is the only way to build an instance. It copies each reference into a final
   * field without checks, relying on bind having rejected nulls.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llAuthority,
      @NonNull LinearLayout llSdk, @NonNull LinearLayout llSecret,
      @NonNull LinearLayout llUserProtocol, @NonNull LinearLayout llWlsb, @NonNull TextView logout,
      @NonNull TextView phone, @NonNull TopBar topBar, @NonNull TextView versionNo) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llAccount = llAccount;
    this.llAuthority = llAuthority;
    this.llSdk = llSdk;
    this.llSecret = llSecret;
    this.llUserProtocol = llUserProtocol;
    this.llWlsb = llWlsb;
    this.logout = logout;
    this.phone = phone;
    this.topBar = topBar;
    this.versionNo = versionNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout attributes, so
    // those take effect only once the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching is left to the check below, which calls
    // parent.addView and so needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in constructor-argument order. If a view in the middle is missing, say
    // ll_secret, the search stops there and ll_user_protocol and every later id are never checked.
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_authority;
      LinearLayout llAuthority = rootView.findViewById(id);
      if (llAuthority == null) {
        break missingId;
      }

      id = R.id.ll_sdk;
      LinearLayout llSdk = rootView.findViewById(id);
      if (llSdk == null) {
        break missingId;
      }

      id = R.id.ll_secret;
      LinearLayout llSecret = rootView.findViewById(id);
      if (llSecret == null) {
        break missingId;
      }

      id = R.id.ll_user_protocol;
      LinearLayout llUserProtocol = rootView.findViewById(id);
      if (llUserProtocol == null) {
        break missingId;
      }

      id = R.id.ll_wlsb;
      LinearLayout llWlsb = rootView.findViewById(id);
      if (llWlsb == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.version_no;
      TextView versionNo = rootView.findViewById(id);
      if (versionNo == null) {
        break missingId;
      }

      // Arguments follow the constructor order. With seven LinearLayout and three TextView
      // parameters, swapping two of the same type would still compile but bind the wrong views.
      return new ActivitySettingBinding((LinearLayout) rootView, llAbout, llAccount, llAuthority,
          llSdk, llSecret, llUserProtocol, llWlsb, logout, phone, topBar, versionNo);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.rendaro.ginkgohome:id/ll_sdk" when ll_sdk is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
