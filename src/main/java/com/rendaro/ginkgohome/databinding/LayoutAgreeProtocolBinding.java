/*
 * Wraps the layout_agree_protocol layout, a LinearLayout root holding agree and disagree TextViews
 * and a content view of the library type QMUISpanTouchFixTextView. inflate creates the tree and
 * hands the root to bind, which looks up the three IDs in order and builds the holder only when
 * all are present. Otherwise a NullPointerException names the first ID not found.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class LayoutAgreeProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final QMUISpanTouchFixTextView content;

  @NonNull
  public final TextView disagree;

  private LayoutAgreeProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull QMUISpanTouchFixTextView content, @NonNull TextView disagree) {
    this.rootView = rootView;
    this.agree = agree;
    this.content = content;
    this.disagree = disagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns this layout's root for bind while still using the
    // parent's layout params.
    View root = inflater.inflate(R.layout.layout_agree_protocol, parent, false);
    // When attachToParent is true a null parent causes a failure at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgreeProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is agree, content, then disagree; if agree and content exist but disagree does
    // not, id is R.id.disagree at the break and that name is reported.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content;
      // The found view is assigned to the library type, so a view with this ID but a different
      // class throws ClassCastException instead of taking the missing-view path.
      QMUISpanTouchFixTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAgreeProtocolBinding((LinearLayout) rootView, agree, content, disagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
