/*
 * Binds the activity_user_info layout, rooted in a LinearLayout, to ten typed child views: an
 * avatar image, the female and male radio buttons, the llHead layout, several text views and the
 * top bar. The inflate overloads create the tree and delegate to bind. Bind looks each child up by
 * id in field order and builds the instance only when all ten are present; otherwise it throws
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvWechatStatus;

  /**
   * Private so instances come only from bind, which passes every argument as a located, non-null
   * view.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView avatar, @NonNull RadioButton female,
      @NonNull LinearLayout llHead, @NonNull TextView logout, @NonNull RadioButton male,
      @NonNull TextView nick, @NonNull TextView phone, @NonNull TopBar topBar,
      @NonNull TextView tvUnregister, @NonNull TextView tvWechatStatus) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.female = female;
    this.llHead = llHead;
    this.logout = logout;
    this.male = male;
    this.nick = nick;
    this.phone = phone;
    this.topBar = topBar;
    this.tvUnregister = tvUnregister;
    this.tvWechatStatus = tvWechatStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root receives no container layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if given, while attachment happens only in the branch below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the exception can name exactly
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.avatar;
      QMUIRadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      // If a view has this id but a different class than the declared type, the assignment from
      // the generic findViewById fails with ClassCastException, not with the missing-view
      // exception.
      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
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

      id = R.id.tv_unregister;
      TextView tvUnregister = rootView.findViewById(id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = R.id.tv_wechat_status;
      TextView tvWechatStatus = rootView.findViewById(id);
      if (tvWechatStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, avatar, female, llHead, logout,
          male, nick, phone, topBar, tvUnregister, tvWechatStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
