/*
 * Holds the views of the item_serviced_patients layout: an edit ImageView and name, phone and
 * relationship TextViews inside a RelativeLayout root. The inflate methods create the layout and
 * hand its root to bind. bind resolves the four views in a fixed order and throws if any is
 * absent, so each public field is set once and is non-null.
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

public final class ItemServicedPatientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView relationship;

  private ItemServicedPatientsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView edit,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView relationship) {
    this.rootView = rootView;
    this.edit = edit;
    this.name = name;
    this.phone = phone;
    this.relationship = relationship;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicedPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicedPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below so that root
    // stays the inflated layout's top view.
    View root = inflater.inflate(R.layout.item_serviced_patients, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicedPatientsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the layout has edit and name but no phone, both are found, id becomes
    // R.id.phone, the null check breaks out, and the exception names phone; relationship is never
    // looked up.
    missingId: {
      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = rootView.findViewById(id);
      if (relationship == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException when bind is given a view of
      // another type.
      return new ItemServicedPatientsBinding((RelativeLayout) rootView, edit, name, phone,
          relationship);
    }
    // The int ID is resolved to its resource name so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
