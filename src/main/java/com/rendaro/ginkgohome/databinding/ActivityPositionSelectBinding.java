/*
 * Binds the activity_position_select layout, rooted at a CoordinatorLayout, to fields for a
 * TextView, an ImageView, a RecyclerView and a Baidu map MapView. The inflate overloads create the
 * tree and pass it to bind. bind looks up each view by id and either builds the binding or throws
 * naming the first missing one.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.rendaro.ginkgohome.R;

public final class ActivityPositionSelectBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView key;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final RecyclerView listPosition;

    /**
     * The MapView is found and stored like any other view; this binding only keeps the reference.
     */
    @NonNull
    public final MapView mapView;

    private ActivityPositionSelectBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView key, @NonNull ImageView leftImg, @NonNull RecyclerView listPosition,
            @NonNull MapView mapView) {
      this.rootView = rootView;
      this.key = key;
      this.leftImg = leftImg;
      this.listPosition = listPosition;
      this.mapView = mapView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPositionSelectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPositionSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The call returns the layout root because attachToRoot is false. attachToParent set to true
      // requires a non-null parent.
      View root = inflater.inflate(R.layout.activity_position_select, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPositionSelectBinding bind(@NonNull View rootView) {
      // id keeps the last looked-up view id so a missing view can be reported by name.
      int id;
      // Example: if key, left_img and list_position are found but map_view is not, id is left at
      // R.id.map_view when the break leaves the block, and the message names map_view.
      missingId: {
        id = R.id.key;
        TextView key = rootView.findViewById(id);
        if (key == null) {
          break missingId;
        }

        id = R.id.left_img;
        ImageView leftImg = rootView.findViewById(id);
        if (leftImg == null) {
          break missingId;
        }

        id = R.id.list_position;
        RecyclerView listPosition = rootView.findViewById(id);
        if (listPosition == null) {
          break missingId;
        }

        id = R.id.map_view;
        MapView mapView = rootView.findViewById(id);
        if (mapView == null) {
          break missingId;
        }

        // The cast requires the layout's root element to be a CoordinatorLayout.
        return new ActivityPositionSelectBinding((CoordinatorLayout) rootView, key, leftImg,
            listPosition, mapView);
      }
      // Only reached through a break, so id holds the first missing view in lookup order.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
