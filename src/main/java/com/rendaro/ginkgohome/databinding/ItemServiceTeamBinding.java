/*
 * Gives typed access to the four child views of the item_service_team layout: an avatar image,
 * name and position text, and a see-worker text, all under a RelativeLayout root. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up each view by ID and either builds the
 * holder or throws, so a returned instance never holds a null view.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemServiceTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView seeWorker;

  private ItemServiceTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView avatar, @NonNull TextView name, @NonNull TextView position,
      @NonNull TextView seeWorker) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.position = position;
    this.seeWorker = seeWorker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use the parent's layout
    // params for the root but still return the root itself rather than the parent, so bind
    // receives the layout's own top view.
    View root = inflater.inflate(R.layout.item_service_team, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the ID that
    // failed; lookups stop at the first missing view and the later ones are never searched.
    missingId: {
      id = R.id.avatar;
      QMUIRadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.see_worker;
      TextView seeWorker = rootView.findViewById(id);
      if (seeWorker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ItemServiceTeamBinding((RelativeLayout) rootView, avatar, name, position,
          seeWorker);
    }
    // getResourceName turns the int ID into its full resource name, such as the package followed
    // by ":id/see_worker", so the exception message names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
