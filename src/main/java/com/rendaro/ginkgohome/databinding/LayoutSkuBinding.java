/*
 * Gives typed access to the views of the layout_sku resource, including a MaxRecyclerView and a
 * TagFlowLayout from the app's own widget package. Either inflate overload ends in bind, which
 * looks up nine child views by id in a fixed order and throws on the first one missing, naming its
 * id. rlSku is not looked up: it is the root cast to RelativeLayout, so it is the same object
 * getRoot() returns.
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
import com.rendaro.ginkgohome.widget.MaxRecyclerView;
import com.rendaro.ginkgohome.widget.flowlayout.TagFlowLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * A view binding class for the layout `layout/layout_sku.xml`.
 */
public final class LayoutSkuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAppoint;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MaxRecyclerView listFrequency;

  @NonNull
  public final TagFlowLayout listMaterial;

  @NonNull
  public final TextView name;

  @NonNull
  public final QMUIRadiusImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlSku;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvMaterial;

  private LayoutSkuBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAppoint,
      @NonNull ImageView imgClose, @NonNull MaxRecyclerView listFrequency,
      @NonNull TagFlowLayout listMaterial, @NonNull TextView name,
      @NonNull QMUIRadiusImageView photo, @NonNull TextView price, @NonNull RelativeLayout rlSku,
      @NonNull RelativeLayout top, @NonNull TextView tvMaterial) {
    this.rootView = rootView;
    this.btnAppoint = btnAppoint;
    this.imgClose = imgClose;
    this.listFrequency = listFrequency;
    this.listMaterial = listMaterial;
    this.name = name;
    this.photo = photo;
    this.price = price;
    this.rlSku = rlSku;
    this.top = top;
    this.tvMaterial = tvMaterial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the result while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_sku, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every null check breaks out with id left at the view just tried; e.g. a missing
    // list_material leaves id at R.id.list_material for the error path.
    missingId: {
      id = R.id.btn_appoint;
      TextView btnAppoint = rootView.findViewById(id);
      if (btnAppoint == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.list_frequency;
      MaxRecyclerView listFrequency = rootView.findViewById(id);
      if (listFrequency == null) {
        break missingId;
      }

      id = R.id.list_material;
      TagFlowLayout listMaterial = rootView.findViewById(id);
      if (listMaterial == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      QMUIRadiusImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root serves as rlSku without any lookup, so a root of the wrong type fails here with
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlSku = (RelativeLayout) rootView;

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; rootView and rlSku are the same instance.
      return new LayoutSkuBinding((RelativeLayout) rootView, btnAppoint, imgClose, listFrequency,
          listMaterial, name, photo, price, rlSku, top, tvMaterial);
    }
    // The error path, reached only by a break; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
