/*
 * Binds layout_keeper_bind, whose RelativeLayout root holds an ImageView, a LinearLayout and a
 * TextView, to final fields that callers read. inflate builds the tree and passes it to bind,
 * which resolves these three children by id and throws on the first one missing.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class LayoutKeeperBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView gotoAppointment;

  private LayoutKeeperBindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout content, @NonNull TextView gotoAppointment) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.gotoAppointment = gotoAppointment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeeperBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeeperBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root so that bind gets it, while parent still supplies
    // layout params. Attaching happens below only when asked, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_keeper_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeeperBindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      // content is a descendant found by id rather than the root, so it is a separate view from
      // rootView.
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      TextView gotoAppointment = rootView.findViewById(R.id.goto_appointment);
      if (gotoAppointment == null) {
        id = R.id.goto_appointment;
        break missingId;
      }

      return new LayoutKeeperBindBinding((RelativeLayout) rootView, close, content, gotoAppointment);
    }
    // If close and content exist but goto_appointment does not, id holds goto_appointment and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
