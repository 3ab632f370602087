/*
 * Binds the fragment_service_list_layout layout, a LinearLayout root holding a Banner and two
 * RecyclerViews named for city and country lists. Inflating leads to bind, which looks up the
 * three ids in turn and throws naming the first one that is absent. Fields are final, so the
 * binding stays tied to the tree it was built from. Callers set up the banner and the two lists
 * through these fields and add getRoot to the screen.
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
import com.to.aboomy.pager2banner.Banner;

public final class FragmentServiceListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Banner from the pager2banner library, so the view with id banner must be that class or a
   * subclass for the assignment to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewCountry;

  private FragmentServiceListLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView recyclerViewCity, @NonNull RecyclerView recyclerViewCountry) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewCountry = recyclerViewCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root; when attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_service_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run banner, then city list, then country list; the first null breaks out with id on
    // that view, so only the earliest missing one is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recycler_view_city;
      RecyclerView recyclerViewCity = rootView.findViewById(id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.recycler_view_country;
      RecyclerView recyclerViewCountry = rootView.findViewById(id);
      if (recyclerViewCountry == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentServiceListLayoutBinding((LinearLayout) rootView, banner, recyclerViewCity,
          recyclerViewCountry);
    }
    // The id is turned into its resource name so the message reads, for example, with a name
    // ending in id/recycler_view_country.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
