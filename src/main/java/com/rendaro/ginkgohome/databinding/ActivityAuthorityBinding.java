/*
 * Inflates or wraps the activity_authority layout and holds typed references to four of its views
 * plus the root LinearLayout. Both inflate overloads funnel into bind, which looks each view up by
 * id and either builds the holder or throws, naming the first id it could not find. Instances come
 * only from bind, because the constructor is private, and the fields never change after
 * construction.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;

public final class ActivityAuthorityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final SwitchCompat switchSave;

  @NonNull
  public final SwitchCompat switchSite;

  @NonNull
  public final TopBar topBar;

  private ActivityAuthorityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccount, @NonNull SwitchCompat switchSave,
      @NonNull SwitchCompat switchSite, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.switchSave = switchSave;
    this.switchSite = switchSite;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root rather than the parent,
    // which bind needs. Attaching happens just below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_authority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.switch_save;
      SwitchCompat switchSave = rootView.findViewById(id);
      if (switchSave == null) {
        break missingId;
      }

      id = R.id.switch_site;
      SwitchCompat switchSite = rootView.findViewById(id);
      if (switchSite == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAuthorityBinding((LinearLayout) rootView, llAccount, switchSave,
          switchSite, topBar);
    }
    // The resource name gives a readable id in the message, e.g.
    // "com.rendaro.ginkgohome:id/switch_site".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
