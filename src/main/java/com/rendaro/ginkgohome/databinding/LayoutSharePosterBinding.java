/*
 * Gives typed access to the views of the layout_share_poster resource, reached through either
 * inflate overload or bind on an existing root. bind looks up eleven child views by id in a fixed
 * order and throws on the first one that is absent, naming its id. rlPosterBody is never looked
 * up: it is the root itself, cast to RelativeLayout, so it and getRoot() return the same object.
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

/**
 * A view binding class for the layout `layout/layout_share_poster.xml`.
 */
public final class LayoutSharePosterBinding implements ViewBinding {
  /**
   * Same object as rlPosterBody; both fields are set from the one root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final LinearLayout llWechatCircle;

  @NonNull
  public final LinearLayout llWechatMsg;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout poster;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlPosterBody;

  @NonNull
  public final TextView tvCancel;

  private LayoutSharePosterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull ImageView close, @NonNull ImageView imgProduct,
      @NonNull ImageView imgQr, @NonNull LinearLayout llPoster, @NonNull LinearLayout llWechatCircle,
      @NonNull LinearLayout llWechatMsg, @NonNull TextView name, @NonNull RelativeLayout poster,
      @NonNull TextView price, @NonNull RelativeLayout rlPosterBody, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.close = close;
    this.imgProduct = imgProduct;
    this.imgQr = imgQr;
    this.llPoster = llPoster;
    this.llWechatCircle = llWechatCircle;
    this.llWechatMsg = llWechatMsg;
    this.name = name;
    this.poster = poster;
    this.price = price;
    this.rlPosterBody = rlPosterBody;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_share_poster, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePosterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the lookup in progress, so a break carries the failing id out of the block;
    // for instance, a missing close leaves id at R.id.close.
    missingId: {
      id = R.id.bottom_btn;
      LinearLayout bottomBtn = rootView.findViewById(id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.ll_poster;
      LinearLayout llPoster = rootView.findViewById(id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.ll_wechat_circle;
      LinearLayout llWechatCircle = rootView.findViewById(id);
      if (llWechatCircle == null) {
        break missingId;
      }

      id = R.id.ll_wechat_msg;
      LinearLayout llWechatMsg = rootView.findViewById(id);
      if (llWechatMsg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.poster;
      RelativeLayout poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // No lookup and no null check: the root doubles as rlPosterBody. If the root is not a
      // RelativeLayout, this cast throws ClassCastException instead of the missing-view error.
      RelativeLayout rlPosterBody = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; rootView and rlPosterBody are passed as the
      // same instance.
      return new LayoutSharePosterBinding((RelativeLayout) rootView, bottomBtn, close, imgProduct,
          imgQr, llPoster, llWechatCircle, llWechatMsg, name, poster, price, rlPosterBody,
          tvCancel);
    }
    // Only a break reaches this; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
