/*
 * Wraps the activity_greeting_card layout, a RelativeLayout root with fourteen required children:
 * three ImageViews, seven TextViews, a RecyclerView, two LinearLayouts and a nested
 * RelativeLayout. Both inflate overloads produce a view tree and pass its root to bind. bind
 * checks all fourteen ids in a fixed order and builds the holder only if every one resolves;
 * otherwise it throws a NullPointerException with the resource name of the first missing id. The
 * holder keeps no state beyond these final references.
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

public final class ActivityGreetingCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView listCard;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  /**
   * rlCard is found by id within the tree, while getRoot returns the top-level view that was
   * passed to bind.
   */
  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChangePic;

  @NonNull
  public final TextView tvChangeTxt;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * This constructor is private; its only caller is bind, which passes views it has already
   * null-checked, in the same order as these parameters.
   */
  private ActivityGreetingCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull ImageView face,
      @NonNull ImageView imgBack, @NonNull RecyclerView listCard,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlCard, @NonNull TextView title, @NonNull TextView tvChangePic,
      @NonNull TextView tvChangeTxt, @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content1 = content1;
    this.content2 = content2;
    this.face = face;
    this.imgBack = imgBack;
    this.listCard = listCard;
    this.llContent = llContent;
    this.llTop = llTop;
    this.rlCard = rlCard;
    this.title = title;
    this.tvChangePic = tvChangePic;
    this.tvChangeTxt = tvChangeTxt;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is off, the inflater returns the new root, not parent. A non-null parent
    // still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_greeting_card, parent, false);
    if (attachToParent) {
      // Only this path touches parent, so passing attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // content1 and content2 are separate ids checked one after the other. For example, a layout
      // lacking both reports content1.
      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = rootView.findViewById(id);
      if (face == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // listCard must resolve to a RecyclerView or a subclass of it. A view of an unrelated type
      // under this id fails the assignment with ClassCastException.
      id = R.id.list_card;
      RecyclerView listCard = rootView.findViewById(id);
      if (listCard == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_change_pic;
      TextView tvChangePic = rootView.findViewById(id);
      if (tvChangePic == null) {
        break missingId;
      }

      id = R.id.tv_change_txt;
      TextView tvChangeTxt = rootView.findViewById(id);
      if (tvChangeTxt == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups returned non-null. The root cast requires a
      // RelativeLayout.
      return new ActivityGreetingCardBinding((RelativeLayout) rootView, avatar, content1, content2,
          face, imgBack, listCard, llContent, llTop, rlCard, title, tvChangePic, tvChangeTxt,
          tvSave, tvShare);
    }
    // id still holds the value set just before the failing lookup, so the resource name matches
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
