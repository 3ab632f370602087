/*
 * Gives typed access to the item_team layout, a RelativeLayout root with an avatar image, name and
 * position text, and a see-worker text. It looks up the same four IDs in the same order as
 * ItemServiceTeamBinding but inflates a different layout resource. inflate always goes through
 * bind, which builds the holder only when all four views are found.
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

public final class ItemTeamBinding implements ViewBinding {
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

  private ItemTeamBinding(@NonNull RelativeLayout rootView, @NonNull QMUIRadiusImageView avatar,
      @NonNull TextView name, @NonNull TextView position, @NonNull TextView seeWorker) {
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
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if see_worker is absent, avatar, name and position are found, id ends as
    // R.id.see_worker, and the exception names that view.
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

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemTeamBinding((RelativeLayout) rootView, avatar, name, position, seeWorker);
    }
    // Resolves the last attempted ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
