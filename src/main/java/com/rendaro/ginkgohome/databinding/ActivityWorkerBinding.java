/*
 * Binds the activity_worker layout, rooted in a LinearLayout, to ten child views: a
 * ScaleRatingBar, a QMUIRadiusImageView named head, seven TextView fields and the top bar. Inflate
 * produces the tree and delegates to bind. Bind resolves the ids in field order, RatingBar first,
 * and either constructs the instance with all ten references or throws NullPointerException naming
 * the first id that returned null.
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
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleRatingBar RatingBar;

  @NonNull
  public final QMUIRadiusImageView head;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView sb;

  @NonNull
  public final TextView score;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvIm;

  /**
   * Private; bind is its only caller and passes the ten views in the same order the fields are
   * declared.
   */
  private ActivityWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleRatingBar RatingBar, @NonNull QMUIRadiusImageView head,
      @NonNull TextView introduce, @NonNull TextView name, @NonNull TextView position,
      @NonNull TextView sb, @NonNull TextView score, @NonNull TopBar topBar,
      @NonNull TextView tvCall, @NonNull TextView tvIm) {
    this.rootView = rootView;
    this.RatingBar = RatingBar;
    this.head = head;
    this.introduce = introduce;
    this.name = name;
    this.position = position;
    this.sb = sb;
    this.score = score;
    this.topBar = topBar;
    this.tvCall = tvCall;
    this.tvIm = tvIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent present, its LayoutParams type is used for root; attaching stays a separate
    // step, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.RatingBar is the first lookup; if the layout lacks it, the block is left immediately
      // and none of the later views are searched for.
      id = R.id.RatingBar;
      ScaleRatingBar RatingBar = rootView.findViewById(id);
      if (RatingBar == null) {
        break missingId;
      }

      id = R.id.head;
      QMUIRadiusImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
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

      // These TextView lookups rely on findViewById's generic return; a view with this id but a
      // non-TextView class throws ClassCastException at the assignment instead of taking the
      // break.
      id = R.id.sb;
      TextView sb = rootView.findViewById(id);
      if (sb == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      return new ActivityWorkerBinding((LinearLayout) rootView, RatingBar, head, introduce, name,
          position, sb, score, topBar, tvCall, tvIm);
    }
    // For example, if everything through score is present but top_bar is missing, id is
    // R.id.top_bar here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
