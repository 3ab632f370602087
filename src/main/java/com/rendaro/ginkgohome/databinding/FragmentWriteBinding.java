/*
 * Binds the fragment_write layout, a RelativeLayout root with one RecyclerView named listView. The
 * bg field is the root itself rather than a separate child, so bg and getRoot refer to the same
 * view. bind looks up only the list id and throws with its resource name if it is absent.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class FragmentWriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final RecyclerView listView;

  private FragmentWriteBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bg,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.bg = bg;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; addView attaches it afterwards when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // bg needs no lookup or null check, since it is the root cast to RelativeLayout; a root of
      // another type throws ClassCastException here, before any id is searched.
      RelativeLayout bg = (RelativeLayout) rootView;

      // Only list_view is ever assigned to id, so a break from this block always reports that
      // view.
      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentWriteBinding((RelativeLayout) rootView, bg, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
