/*
 * Binds the activity_welcome layout, rooted in a RelativeLayout, to five text views: btnSkip,
 * tvLogin, tvResiter, tvSlogan and tvTips. The inflate overloads create the tree and pass it to
 * bind, which checks each id in that order and throws NullPointerException naming the first one it
 * cannot find. Otherwise bind returns an instance whose public final fields reference the found
 * views.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvResiter;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTips;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSkip,
      @NonNull TextView tvLogin, @NonNull TextView tvResiter, @NonNull TextView tvSlogan,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.tvLogin = tvLogin;
    this.tvResiter = tvResiter;
    this.tvSlogan = tvSlogan;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it on the id that failed.
    int id;
    missingId: {
      id = R.id.btn_skip;
      TextView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_resiter;
      TextView tvResiter = rootView.findViewById(id);
      if (tvResiter == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; the five children were already found non-null, so the
      // constructor receives no null reference.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnSkip, tvLogin, tvResiter,
          tvSlogan, tvTips);
    }
    // getResourceName yields the package-qualified resource name, so the message identifies the
    // missing view unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
