/*
 * Binds a NestedScrollView layout holding a top bar, a radius image view and seven TextViews
 * (appoint, check_man, cover_service, judge_man, name, summary, time). Both inflate overloads lead
 * into bind. bind resolves the nine children in order and either builds the binding or throws on
 * the first missing id. Because the root is the scroll view, every view bound here is a descendant
 * of that one scrolling container.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityJudgeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appoint;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final TextView checkMan;

  @NonNull
  public final TextView coverService;

  @NonNull
  public final TextView judgeMan;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView time;

  @NonNull
  public final TopBar topBar;

  private ActivityJudgeBinding(@NonNull NestedScrollView rootView, @NonNull TextView appoint,
      @NonNull QMUIRadiusImageView avatar, @NonNull TextView checkMan,
      @NonNull TextView coverService, @NonNull TextView judgeMan, @NonNull TextView name,
      @NonNull TextView summary, @NonNull TextView time, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.appoint = appoint;
    this.avatar = avatar;
    this.checkMan = checkMan;
    this.coverService = coverService;
    this.judgeMan = judgeMan;
    this.name = name;
    this.summary = summary;
    this.time = time;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the scroll view itself rather than the
    // parent. Attaching, when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.activity_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJudgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine checks run in sequence, and the first null leaves this block with id set. For example,
    // a missing avatar stops the walk before check_man, and the message reports avatar.
    missingId: {
      id = R.id.appoint;
      TextView appoint = rootView.findViewById(id);
      if (appoint == null) {
        break missingId;
      }

      id = R.id.avatar;
      QMUIRadiusImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_man;
      TextView checkMan = rootView.findViewById(id);
      if (checkMan == null) {
        break missingId;
      }

      id = R.id.cover_service;
      TextView coverService = rootView.findViewById(id);
      if (coverService == null) {
        break missingId;
      }

      id = R.id.judge_man;
      TextView judgeMan = rootView.findViewById(id);
      if (judgeMan == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a different root type makes this cast throw
      // ClassCastException.
      return new ActivityJudgeBinding((NestedScrollView) rootView, appoint, avatar, checkMan,
          coverService, judgeMan, name, summary, time, topBar);
    }
    // Only reached after a break; the resource name of the failed id is put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
