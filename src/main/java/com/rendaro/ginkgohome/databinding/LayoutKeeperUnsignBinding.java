/*
 * Binds layout_keeper_unsign, a RelativeLayout root with one required TextView, disagree, and
 * exposes it as a final field. inflate builds the tree and calls bind, which looks up that child
 * and throws NullPointerException naming its id if it is absent.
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

public final class LayoutKeeperUnsignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView disagree;

  private LayoutKeeperUnsignBinding(@NonNull RelativeLayout rootView, @NonNull TextView disagree) {
    this.rootView = rootView;
    this.disagree = disagree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperUnsignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperUnsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root for bind. The separate addView call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_keeper_unsign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperUnsignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView disagree = rootView.findViewById(R.id.disagree);
      if (disagree == null) {
        id = R.id.disagree;
        break missingId;
      }

      // This line is reached only once disagree is found, and the root cast requires a
      // RelativeLayout.
      return new LayoutKeeperUnsignBinding((RelativeLayout) rootView, disagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
