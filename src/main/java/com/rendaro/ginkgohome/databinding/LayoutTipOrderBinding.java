/*
 * Gives typed access to the four views of the layout_tip_order resource, a RelativeLayout root
 * holding text views and a NestedScrollView. Both inflate overloads end in bind, which looks the
 * views up by id in a fixed order and throws on the first one missing, naming its id.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

/**
 * A view binding class for the layout `layout/layout_tip_order.xml`.
 */
public final class LayoutTipOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final NestedScrollView scroll;

  private LayoutTipOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull TextView content, @NonNull TextView disagree, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.agree = agree;
    this.content = content;
    this.disagree = disagree;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nowhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_tip_order, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup so that a break reports it; if scroll is absent, the other
    // three were found and id equals R.id.scroll.
    missingId: {
      id = R.id.agree;
      TextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutTipOrderBinding((RelativeLayout) rootView, agree, content, disagree, scroll);
    }
    // Reached only by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
