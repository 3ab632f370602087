/*
 * Binds the notify_appoint_service_layout resource to typed fields. inflate builds the view tree
 * from the layout and hands its root to bind, which looks up the title_time and tv_content
 * TextViews and wraps them, with the root LinearLayout, in one immutable instance. Callers use
 * either inflate overload or call bind on a view they already hold. Every path ends in bind, so a
 * layout missing either id fails at the same check.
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

public final class NotifyAppointServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final TextView tvContent;

  private NotifyAppointServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTime, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.titleTime = titleTime;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyAppointServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyAppointServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left false so the call returns the inflated root itself rather than the parent, and bind
    // receives that root.
    View root = inflater.inflate(R.layout.notify_appoint_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyAppointServiceLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.title_time;
      TextView titleTime = rootView.findViewById(id);
      if (titleTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new NotifyAppointServiceLayoutBinding((LinearLayout) rootView, titleTime, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
