/*
 * Binds layout_see_order, a RelativeLayout root containing an ImageView, a LinearLayout and a
 * TextView, to final fields that callers use directly. inflate creates the tree and hands it to
 * bind, which resolves each child by id in order and throws on the first one absent.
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

public final class LayoutSeeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView gotoAppointment;

  private LayoutSeeOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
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
  public static LayoutSeeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root rather than the parent, which bind requires. Attachment
    // happens below only on request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_see_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeeOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      // content is a child found by id, not the root, so it is a different view from rootView.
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

      return new LayoutSeeOrderBinding((RelativeLayout) rootView, close, content, gotoAppointment);
    }
    // getResourceName gives the id's full package:type/entry name, so the thrown message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
