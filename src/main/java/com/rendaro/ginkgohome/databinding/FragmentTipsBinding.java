/*
 * Binds the fragment_tips layout: a RelativeLayout root with four ImageViews, a TextView title, a
 * RelativeLayout named underBg and an included card-operate layout wrapped in its own
 * LayoutCardOperateBinding. Inflating leads to bind, which checks the ids in field order and
 * throws naming the first absent one. The nested binding is created inside that same pass, so it
 * is tied to this layout's own tree. Every field is final and assigned once.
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

public final class FragmentTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Held as a nested binding so the included layout's children are reached as cardOperate fields
   * instead of by id.
   */
  @NonNull
  public final LayoutCardOperateBinding cardOperate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout underBg;

  /**
   * Private; the argument order must match the call at the end of bind, where four ImageView
   * parameters sit next to each other and a swap would still compile.
   */
  private FragmentTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull LayoutCardOperateBinding cardOperate, @NonNull ImageView img, @NonNull ImageView logo,
      @NonNull ImageView qr, @NonNull TextView title, @NonNull RelativeLayout underBg) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardOperate = cardOperate;
    this.img = img;
    this.logo = logo;
    this.qr = qr;
    this.title = title;
    this.underBg = underBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is not attaching; addView attaches
    // afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id on the view being searched, and the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_operate;
      // The include is found by its include id and checked only for presence, so it is kept as a
      // plain View.
      View cardOperate = rootView.findViewById(id);
      if (cardOperate == null) {
        break missingId;
      }
      // Binds the included layout's own children; this call's exceptions are not caught here and
      // bypass the missing-id message below.
      LayoutCardOperateBinding binding_cardOperate = LayoutCardOperateBinding.bind(cardOperate);

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = rootView.findViewById(id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.under_bg;
      RelativeLayout underBg = rootView.findViewById(id);
      if (underBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new FragmentTipsBinding((RelativeLayout) rootView, bg, binding_cardOperate, img, logo,
          qr, title, underBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
