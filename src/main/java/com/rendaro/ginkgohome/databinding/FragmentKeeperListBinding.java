/*
 * Wraps an inflated fragment_keeper_list tree in typed fields for the keeper header, its divider
 * and the two chat lists. inflate creates the tree and hands the root to bind, which looks up each
 * of the ten required children by id in a fixed order. It builds the binding only when all are
 * found. The first id not found ends the lookup with a NullPointerException carrying that id's
 * resource name, so no partial binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

/**
 * Binds fragment_keeper_list, whose root is a vertical LinearLayout: the main keeper header
 * (rlKeeper with head, name, the contact buttons and the badge target rlIm), then the keeper
 * chats and the group chats.
 */
public final class FragmentKeeperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final ImageView head;

  @NonNull
  public final RecyclerView keeperConversationList;

  /**
   * Typed as a plain View, so a view of any class with id line_keeper is accepted.
   */
  @NonNull
  public final View lineKeeper;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlIm;

  @NonNull
  public final RelativeLayout rlKeeper;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvImContact;

  @NonNull
  public final TextView tvPhoneContact;

  /**
   * Only stores the views that bind found; being private, every instance comes through bind.
   */
  private FragmentKeeperListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView groupList,
      @NonNull ImageView head, @NonNull RecyclerView keeperConversationList,
      @NonNull View lineKeeper, @NonNull TextView name, @NonNull RelativeLayout rlIm,
      @NonNull RelativeLayout rlKeeper, @NonNull TextView tvGroup, @NonNull TextView tvImContact,
      @NonNull TextView tvPhoneContact) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.head = head;
    this.keeperConversationList = keeperConversationList;
    this.lineKeeper = lineKeeper;
    this.name = name;
    this.rlIm = rlIm;
    this.rlKeeper = rlKeeper;
    this.tvGroup = tvGroup;
    this.tvImContact = tvImContact;
    this.tvPhoneContact = tvPhoneContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeeperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeeperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root only borrows the parent's layout params. With
    // attachToParent true, the root is added here, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_keeper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeeperListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below. If both head and name are missing, id still holds R.id.head
    // when the block is left, so only head is named in the exception.
    missingId: {
      id = R.id.group_list;
      RecyclerView groupList = rootView.findViewById(id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.keeper_conversation_list;
      RecyclerView keeperConversationList = rootView.findViewById(id);
      if (keeperConversationList == null) {
        break missingId;
      }

      id = R.id.line_keeper;
      View lineKeeper = rootView.findViewById(id);
      if (lineKeeper == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_im;
      RelativeLayout rlIm = rootView.findViewById(id);
      if (rlIm == null) {
        break missingId;
      }

      id = R.id.rl_keeper;
      RelativeLayout rlKeeper = rootView.findViewById(id);
      if (rlKeeper == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_im_contact;
      TextView tvImContact = rootView.findViewById(id);
      if (tvImContact == null) {
        break missingId;
      }

      id = R.id.tv_phone_contact;
      TextView tvPhoneContact = rootView.findViewById(id);
      if (tvPhoneContact == null) {
        break missingId;
      }

      // The root must be the layout's LinearLayout, or this cast throws ClassCastException.
      return new FragmentKeeperListBinding((LinearLayout) rootView, groupList, head,
          keeperConversationList, lineKeeper, name, rlIm, rlKeeper, tvGroup, tvImContact,
          tvPhoneContact);
    }
    // getResourceName returns the package-qualified name, so a missing rl_im is reported as
    // "<package>:id/rl_im".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
