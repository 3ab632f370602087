/*
 * Binds the activity_reset_pwd layout, rooted at a RelativeLayout, to fields for two EditTexts, an
 * ImageView and two TextViews. inflate builds the tree and calls bind. bind finds each view by id,
 * in a fixed order, and throws naming the first missing one, so a returned binding has every field
 * set.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class ActivityResetPwdBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView enter;

    @NonNull
    public final ImageView leftImg;

    @NonNull
    public final EditText pwd1;

    @NonNull
    public final EditText pwd2;

    @NonNull
    public final TextView type;

    private ActivityResetPwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView enter,
            @NonNull ImageView leftImg, @NonNull EditText pwd1, @NonNull EditText pwd2,
            @NonNull TextView type) {
      this.rootView = rootView;
      this.enter = enter;
      this.leftImg = leftImg;
      this.pwd1 = pwd1;
      this.pwd2 = pwd2;
      this.type = type;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so root is the layout root itself. attachToParent set to true
      // requires a non-null parent for addView.
      View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityResetPwdBinding bind(@NonNull View rootView) {
      // id keeps the last looked-up view id so a missing view can be reported by name.
      int id;
      // Example: if enter, left_img and pwd1 are found but pwd2 is not, the break leaves id at
      // R.id.pwd2, type is never looked up, and the exception names pwd2.
      missingId: {
        id = R.id.enter;
        TextView enter = rootView.findViewById(id);
        if (enter == null) {
          break missingId;
        }

        id = R.id.left_img;
        ImageView leftImg = rootView.findViewById(id);
        if (leftImg == null) {
          break missingId;
        }

        id = R.id.pwd1;
        EditText pwd1 = rootView.findViewById(id);
        if (pwd1 == null) {
          break missingId;
        }

        id = R.id.pwd2;
        EditText pwd2 = rootView.findViewById(id);
        if (pwd2 == null) {
          break missingId;
        }

        id = R.id.type;
        TextView type = rootView.findViewById(id);
        if (type == null) {
          break missingId;
        }

        // The cast requires the layout's root element to be a RelativeLayout; another root type
        // throws a ClassCastException.
        return new ActivityResetPwdBinding((RelativeLayout) rootView, enter, leftImg, pwd1, pwd2,
            type);
      }
      // Reached only through a break, so id is the first missing view in lookup order.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
