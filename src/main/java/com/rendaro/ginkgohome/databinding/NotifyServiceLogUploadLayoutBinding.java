/*
 * Binds notify_service_log_upload_layout. bind finds the content, goto_datail and title_time
 * TextViews under the root and stores them with the root LinearLayout, and both inflate overloads
 * build the view tree and pass its root to bind. The instance holds no other state, so its fields
 * stay tied to the one view tree given at creation.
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

public final class NotifyServiceLogUploadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Looked up under goto_datail, second in bind's order, so a missing goto_datail is reported only
   * when content was found.
   */
  @NonNull
  public final TextView gotoDatail;

  @NonNull
  public final TextView titleTime;

  private NotifyServiceLogUploadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView gotoDatail, @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.content = content;
    this.gotoDatail = gotoDatail;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyServiceLogUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyServiceLogUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_service_log_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyServiceLogUploadLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup writes id before searching, so on any break id names exactly the view that
    // failed. For example, a layout with content but no goto_datail reports goto_datail, and the
    // title_time search never runs.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goto_datail;
      TextView gotoDatail = rootView.findViewById(id);
      if (gotoDatail == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = rootView.findViewById(id);
      if (titleTime == null) {
        break missingId;
      }

      return new NotifyServiceLogUploadLayoutBinding((LinearLayout) rootView, content, gotoDatail,
          titleTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
