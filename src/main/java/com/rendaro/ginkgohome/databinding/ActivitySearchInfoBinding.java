/*
 * Gives typed access to the activity_search_info layout: a LinearLayout root holding an EditText,
 * an ImageView, a RecyclerView and a NiceSpinner. inflate builds the view tree and hands it to
 * bind. bind resolves the four children in the order key, left_img, list_position, nice_spinner
 * and wraps them, with the root, in a new instance. Every field is final, so an instance always
 * points at the views it was built with.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

import org.angmarch.views.NiceSpinner;

public final class ActivitySearchInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText key;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView listPosition;

  @NonNull
  public final NiceSpinner niceSpinner;

  private ActivitySearchInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText key,
      @NonNull ImageView leftImg, @NonNull RecyclerView listPosition,
      @NonNull NiceSpinner niceSpinner) {
    this.rootView = rootView;
    this.key = key;
    this.leftImg = leftImg;
    this.listPosition = listPosition;
    this.niceSpinner = niceSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays unattached until the
    // caller adds getRoot() somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so a break leaves id holding
    // exactly the id that was not found. Views after that one are never looked up.
    missingId: {
      id = R.id.key;
      EditText key = rootView.findViewById(id);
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

      id = R.id.nice_spinner;
      NiceSpinner niceSpinner = rootView.findViewById(id);
      if (niceSpinner == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ActivitySearchInfoBinding((LinearLayout) rootView, key, leftImg, listPosition,
          niceSpinner);
    }
    // The message carries the full resource name, for example
    // "com.rendaro.ginkgohome:id/nice_spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
