/*
 * Wraps an inflated fragment_article view tree in typed fields. inflate builds the tree and hands
 * it to bind, which looks up each required child by id, binds the included share bar through
 * LayoutCardOperateBinding.bind and builds the instance. A missing child ends binding with a
 * NullPointerException naming the first id not found, so callers get either a full binding or
 * none.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

/**
 * Binds fragment_article, whose root is a RelativeLayout: the cover, the title and the
 * included share bar (cardOperate, a nested binding).
 */
public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LayoutCardOperateBinding cardOperate;

  @NonNull
  public final TextView tvTitle;

  private FragmentArticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull LayoutCardOperateBinding cardOperate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardOperate = cardOperate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root gets layout params that match that
    // parent. Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_operate;
      View cardOperate = rootView.findViewById(id);
      if (cardOperate == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding, so the share bar's children are
      // reached as cardOperate's fields.
      LayoutCardOperateBinding binding_cardOperate = LayoutCardOperateBinding.bind(cardOperate);

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root.
      return new FragmentArticleBinding((RelativeLayout) rootView, bg, binding_cardOperate,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
