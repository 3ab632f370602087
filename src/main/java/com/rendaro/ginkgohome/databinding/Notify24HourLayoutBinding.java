/*
 * Gives typed access to the six text views of the notify_24_hour_layout resource under a
 * LinearLayout root. Both inflate overloads end in bind, which looks the views up by id in a fixed
 * order. bind stops at the first view it cannot find and names that id in the thrown exception;
 * the root is cast to LinearLayout only after all six lookups succeed.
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

/**
 * A view binding class for the layout `layout/notify_24_hour_layout.xml`.
 */
public final class Notify24HourLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleTime;

  private Notify24HourLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView position,
      @NonNull TextView time, @NonNull TextView titleTime) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
    this.phone = phone;
    this.position = position;
    this.time = time;
    this.titleTime = titleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Notify24HourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Notify24HourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; passing true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.notify_24_hour_layout, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Notify24HourLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break leaves id at the lookup that failed. For example, if content, name and phone are
    // found but position is absent, id equals R.id.position and the message names it.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_time;
      TextView titleTime = rootView.findViewById(id);
      if (titleTime == null) {
        break missingId;
      }

      // Reached only when all six lookups pass; throws ClassCastException if the root is not a
      // LinearLayout.
      return new Notify24HourLayoutBinding((LinearLayout) rootView, content, name, phone, position,
          time, titleTime);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
