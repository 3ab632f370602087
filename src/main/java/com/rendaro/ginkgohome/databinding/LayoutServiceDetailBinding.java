/*
 * Gives typed access to the views of the layout_service_detail resource, so callers need no
 * lookups of their own. Both inflate overloads end in bind, and bind can also be called on a root
 * that was inflated elsewhere. bind looks up fifteen child views by id in a fixed order, stops at
 * the first one it cannot find and names that id in the exception. The root must be a
 * RelativeLayout, because bind casts it to one; after construction every reference is final.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rendaro.ginkgohome.R;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding class for the layout `layout/layout_service_detail.xml`.
 */
public final class LayoutServiceDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind finds every public view below by searching from
   * this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cloumn;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listBigImg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView name;

  @NonNull
  public final QMUIRoundButton pageIndex;

  @NonNull
  public final ViewPager2 photoPager;

  @NonNull
  public final TextView price;

  @NonNull
  public final QMUIFloatLayout qmuidemoFloatlayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView type;

  /**
   * Only bind calls this, and only after all fifteen lookups succeeded, so no argument arrives
   * null.
   */
  private LayoutServiceDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cloumn,
      @NonNull ImageView imgShare, @NonNull ImageView leftImg, @NonNull View line,
      @NonNull RecyclerView listBigImg, @NonNull LinearLayout llPrice, @NonNull LinearLayout llType,
      @NonNull TextView name, @NonNull QMUIRoundButton pageIndex, @NonNull ViewPager2 photoPager,
      @NonNull TextView price, @NonNull QMUIFloatLayout qmuidemoFloatlayout, @NonNull TextView time,
      @NonNull TextView tvShare, @NonNull TextView type) {
    this.rootView = rootView;
    this.cloumn = cloumn;
    this.imgShare = imgShare;
    this.leftImg = leftImg;
    this.line = line;
    this.listBigImg = listBigImg;
    this.llPrice = llPrice;
    this.llType = llType;
    this.name = name;
    this.pageIndex = pageIndex;
    this.photoPager = photoPager;
    this.price = price;
    this.qmuidemoFloatlayout = qmuidemoFloatlayout;
    this.time = time;
    this.tvShare = tvShare;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to resolve against, and
    // nothing is attached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still builds layout params for that parent type,
    // but returns the layout's own root; passing true would return the parent instead, which bind
    // could not use.
    View root = inflater.inflate(R.layout.layout_service_detail, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so an id missing from the layout surfaces
    // here as an exception from bind.
    return bind(root);
  }

  @NonNull
  public static LayoutServiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks to the single error path below, with id still holding the value
    // just tried. For example, if cloumn is found but img_share is absent, id equals
    // R.id.img_share and the message names that view. The return is reached only when all fifteen
    // checks pass.
    missingId: {
      id = R.id.cloumn;
      LinearLayout cloumn = rootView.findViewById(id);
      if (cloumn == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_big_img;
      RecyclerView listBigImg = rootView.findViewById(id);
      if (listBigImg == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.page_index;
      QMUIRoundButton pageIndex = rootView.findViewById(id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.photo_pager;
      ViewPager2 photoPager = rootView.findViewById(id);
      if (photoPager == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qmuidemo_floatlayout;
      QMUIFloatLayout qmuidemoFloatlayout = rootView.findViewById(id);
      if (qmuidemoFloatlayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new LayoutServiceDetailBinding((RelativeLayout) rootView, cloumn, imgShare, leftImg,
          line, listBigImg, llPrice, llType, name, pageIndex, photoPager, price, qmuidemoFloatlayout,
          time, tvShare, type);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
