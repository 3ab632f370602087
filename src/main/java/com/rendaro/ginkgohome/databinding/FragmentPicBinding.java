/*
 * Binds the fragment_pic layout: a RelativeLayout root holding four ImageViews, a RelativeLayout
 * named underBg and an included card-operate layout exposed through its own
 * LayoutCardOperateBinding. Both inflate overloads go through bind, which checks the ids in field
 * order and throws naming the first one absent. The nested binding is built during that same pass,
 * so a FragmentPicBinding always carries a card-operate binding taken from its own tree.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class FragmentPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * A nested binding rather than a plain view, so callers reach the included layout's children as
   * cardOperate fields.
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
  public final RelativeLayout underBg;

  private FragmentPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull LayoutCardOperateBinding cardOperate, @NonNull ImageView img, @NonNull ImageView logo,
      @NonNull ImageView qr, @NonNull RelativeLayout underBg) {
    this.rootView = rootView;
    this.bg = bg;
    this.cardOperate = cardOperate;
    this.img = img;
    this.logo = logo;
    this.qr = qr;
    this.underBg = underBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; addView attaches it afterwards
    // when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labeled block with id still set to the id being
    // searched, which the code after the block reports.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.card_operate;
      // The included layout is looked up as a plain View by its include id, because only its
      // presence is checked here.
      View cardOperate = rootView.findViewById(id);
      if (cardOperate == null) {
        break missingId;
      }
      // The included root is handed to LayoutCardOperateBinding.bind; whatever that call throws is
      // not caught here, so it does not pass through the missing-id message below.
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

      id = R.id.under_bg;
      RelativeLayout underBg = rootView.findViewById(id);
      if (underBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind fails with ClassCastException if handed a root
      // of another type.
      return new FragmentPicBinding((RelativeLayout) rootView, bg, binding_cardOperate, img, logo,
          qr, underBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
