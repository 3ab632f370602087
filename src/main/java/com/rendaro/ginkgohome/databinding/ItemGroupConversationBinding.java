/*
 * Binds the item_group_conversation layout, which has the same shape as item_conversation except
 * that head is a ConversationIconView from the imported UI kit. Either inflate overload builds the
 * RelativeLayout tree and passes it to bind, which checks head, msg, name, rl_head and time in
 * that order and throws on the first one absent.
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
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

public final class ItemGroupConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConversationIconView head;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView time;

  private ItemGroupConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConversationIconView head, @NonNull TextView msg, @NonNull TextView name,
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
  public static ItemGroupConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated row its layout params without attaching it; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head;
      // findViewById is generic, so its result is cast to ConversationIconView by type inference;
      // a view of another type under this ID throws ClassCastException.
      ConversationIconView head = rootView.findViewById(id);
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

      return new ItemGroupConversationBinding((RelativeLayout) rootView, head, msg, name, rlHead,
          time);
    }
    // Only reached through a break: for example, with rl_head absent, id is R.id.rl_head and the
    // message names it even though head, msg and name were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
