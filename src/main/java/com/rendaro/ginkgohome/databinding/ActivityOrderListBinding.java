/*
 * Binds the activity_order_list layout, whose root must be a LinearLayout, to typed fields for a
 * RecyclerView, a TabLayout and the TopBar. inflate builds the tree and calls bind. bind finds
 * each view by id and throws on the first one missing, so a returned binding never holds a null
 * field.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView orderListView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TopBar topBar;

    private ActivityOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView orderListView, @NonNull TabLayout tabLayout,
            @NonNull TopBar topBar) {
      this.rootView = rootView;
      this.orderListView = orderListView;
      this.tabLayout = tabLayout;
      this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Returns the layout's own root because attachToRoot is false. Passing attachToParent as
      // true requires a non-null parent, since addView is called on it.
      View root = inflater.inflate(R.layout.activity_order_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View rootView) {
      // id keeps the last looked-up view id so a missing view can be reported by name.
      int id;
      // Worked case: if order_list_view is found but tab_layout is not, the break leaves id at
      // R.id.tab_layout, top_bar is never looked up, and the exception names tab_layout.
      missingId: {
        id = R.id.order_list_view;
        RecyclerView orderListView = rootView.findViewById(id);
        if (orderListView == null) {
          break missingId;
        }

        id = R.id.tab_layout;
        TabLayout tabLayout = rootView.findViewById(id);
        if (tabLayout == null) {
          break missingId;
        }

        id = R.id.top_bar;
        TopBar topBar = rootView.findViewById(id);
        if (topBar == null) {
          break missingId;
        }

        // The cast assumes the layout's root element is a LinearLayout; any other root type throws
        // a ClassCastException here.
        return new ActivityOrderListBinding((LinearLayout) rootView, orderListView, tabLayout,
            topBar);
      }
      // Only reached after a break, so id is the first missing view in lookup order.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
