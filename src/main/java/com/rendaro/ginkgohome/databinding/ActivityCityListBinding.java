/*
 * Wraps the activity_city_list layout: a LinearLayout root holding two RecyclerViews and a TopBar.
 * Both inflate overloads end in bind, which looks up city_all_list, city_list and top_bar in that
 * order and returns the holder only when all three exist.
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

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityAllList;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TopBar topBar;

  private ActivityCityListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityAllList, @NonNull RecyclerView cityList,
      @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.cityAllList = cityAllList;
    this.cityList = cityList;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's root here because attachment is deferred to addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city_all_list;
      RecyclerView cityAllList = rootView.findViewById(id);
      if (cityAllList == null) {
        break missingId;
      }

      // If both lists are missing, the break happens at city_all_list first, so only that name
      // appears in the exception message.
      id = R.id.city_list;
      RecyclerView cityList = rootView.findViewById(id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The two lists come from different ids, so cityAllList and cityList reference separate
      // RecyclerViews. The root cast expects a LinearLayout.
      return new ActivityCityListBinding((LinearLayout) rootView, cityAllList, cityList, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
