/*
 * Wraps the activity_change_txt layout under a LinearLayout root and gives typed access to three
 * EditTexts, two TextViews and an ImageView. Callers either inflate through one of the two
 * overloads, which delegate to bind, or call bind on an existing tree. bind checks the six ids in
 * field order and fails fast on the first missing one.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class ActivityChangeTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView complete;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView num;

  @NonNull
  public final EditText title;

  @NonNull
  public final EditText writer;

  private ActivityChangeTxtBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView complete, @NonNull EditText content, @NonNull TextView num,
      @NonNull EditText title, @NonNull EditText writer) {
    this.rootView = rootView;
    this.close = close;
    this.complete = complete;
    this.content = content;
    this.num = num;
    this.title = title;
    this.writer = writer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_txt, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root pointing at the
    // layout's own root. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTxtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored in id before its lookup so that, on a break, id holds exactly the one
      // that failed. For example, a missing writer leaves id equal to R.id.writer.
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.complete;
      TextView complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.writer;
      EditText writer = rootView.findViewById(id);
      if (writer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityChangeTxtBinding((LinearLayout) rootView, close, complete, content, num,
          title, writer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
