/*
 * Binds layout_keeper_status, a RelativeLayout root with agree and disagree TextViews, to final
 * fields. inflate creates the tree and hands it to bind, which finds both children by id and
 * throws if either is missing.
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

public final class LayoutKeeperStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView disagree;

  private LayoutKeeperStatusBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView disagree) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind needs. addView attaches
    // it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_keeper_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperStatusBinding bind(@NonNull View rootView) {
    int id;
    // Checks run agree, then disagree. When both are absent only agree is reported, because the
    // first failure breaks out.
    missingId: {
      TextView agree = rootView.findViewById(R.id.agree);
      if (agree == null) {
        id = R.id.agree;
        break missingId;
      }

      TextView disagree = rootView.findViewById(R.id.disagree);
      if (disagree == null) {
        id = R.id.disagree;
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new LayoutKeeperStatusBinding((RelativeLayout) rootView, agree, disagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
