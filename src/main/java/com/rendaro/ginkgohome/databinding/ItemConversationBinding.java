/*
 * Binds the item_conversation layout, a RelativeLayout row holding a QMUIRadiusImageView head, an
 * rl_head RelativeLayout and name, msg and time text views. Either inflate overload creates the
 * tree and passes its root to bind, which looks up all five children in a fixed order and only
 * then builds the wrapper, so a returned binding never holds a null child.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView time;

  private ItemConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView head, @NonNull TextView msg, @NonNull TextView name,
      @NonNull RelativeLayout rlHead, @NonNull TextView time) {
    this.rootView = rootView;
    this.head = head;
    this.msg = msg;
    this.name = name;
    this.rlHead = rlHead;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row its layout params; the manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id on the first missing child; for
    // example, if head is found but msg is not, the error names msg and the later lookups never
    // run.
    missingId: {
      id = R.id.head;
      QMUIRadiusImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemConversationBinding((RelativeLayout) rootView, head, msg, name, rlHead, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
