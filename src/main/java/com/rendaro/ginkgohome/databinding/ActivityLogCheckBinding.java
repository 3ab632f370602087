/*
 * Binds the views of the activity_log_check layout to typed public fields, so callers can reach
 * them without doing their own lookups. A caller gets an instance either from one of the inflate
 * overloads, which build the view tree and pass it to bind, or by calling bind directly on a tree
 * it has already inflated. bind looks up all twenty-two ids in a fixed order and constructs the
 * object only when every one is found. If any is missing, it throws an exception naming the first
 * missing id. getRoot hands back the top view, which bind requires to be a NestedScrollView.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityLogCheckBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final TextView checkMan;

  @NonNull
  public final TextView coverService;

  @NonNull
  public final TextView endTime;

  /**
   * lifeList, listBigNames, manList and otherList are only looked up by bind, which sets no
   * adapter or layout manager on them; the caller has to do that.
   */
  @NonNull
  public final RecyclerView lifeList;

  @NonNull
  public final RecyclerView listBigNames;

  @NonNull
  public final LinearLayout llBigNames;

  @NonNull
  public final RecyclerView manList;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView otherList;

  @NonNull
  public final TextView serviceMan;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView ttExceptionInterventions;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvExceptionDesc;

  @NonNull
  public final TextView tvExceptionInterventions;

  @NonNull
  public final TextView tvExceptionSuggest;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final ImageView yes;

  private ActivityLogCheckBinding(@NonNull NestedScrollView rootView,
      @NonNull QMUIRadiusImageView avatar, @NonNull TextView checkMan,
      @NonNull TextView coverService, @NonNull TextView endTime, @NonNull RecyclerView lifeList,
      @NonNull RecyclerView listBigNames, @NonNull LinearLayout llBigNames,
      @NonNull RecyclerView manList, @NonNull TextView name, @NonNull RecyclerView otherList,
      @NonNull TextView serviceMan, @NonNull TextView serviceTime, @NonNull TextView startTime,
      @NonNull TopBar topBar, @NonNull TextView ttExceptionInterventions,
      @NonNull TextView tvException, @NonNull TextView tvExceptionDesc,
      @NonNull TextView tvExceptionInterventions, @NonNull TextView tvExceptionSuggest,
      @NonNull TextView tvLife, @NonNull TextView tvMan, @NonNull ImageView yes) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkMan = checkMan;
    this.coverService = coverService;
    this.endTime = endTime;
    this.lifeList = lifeList;
    this.listBigNames = listBigNames;
    this.llBigNames = llBigNames;
    this.manList = manList;
    this.name = name;
    this.otherList = otherList;
    this.serviceMan = serviceMan;
    this.serviceTime = serviceTime;
    this.startTime = startTime;
    this.topBar = topBar;
    this.ttExceptionInterventions = ttExceptionInterventions;
    this.tvException = tvException;
    this.tvExceptionDesc = tvExceptionDesc;
    this.tvExceptionInterventions = tvExceptionInterventions;
    this.tvExceptionSuggest = tvExceptionSuggest;
    this.tvLife = tvLife;
    this.tvMan = tvMan;
    this.yes = yes;
  }

  /**
   * Returns the view that bind was given, already cast, so this is the view a caller puts on
   * screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, no layout params are resolved against
   * a parent and nothing is attached.
   */
  @NonNull
  public static ActivityLogCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent; parent is still passed so its layout params apply to that root. If inflate attached
    // the view itself, bind would receive the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_log_check, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after the attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLogCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every successful lookup falls through to the return at the end of the block; a break jumps
    // past it with id still holding the id that failed. For example, if avatar and check_man are
    // found but cover_service is not, the block exits with id equal to R.id.cover_service, and no
    // later ids are looked up.
    missingId: {
      id = R.id.avatar;
      // findViewById searches rootView and its descendants and returns null when nothing has this
      // id. If a view with this id exists but is not a QMUIRadiusImageView, the assignment throws
      // a ClassCastException instead of taking the break.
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

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.life_list;
      RecyclerView lifeList = rootView.findViewById(id);
      if (lifeList == null) {
        break missingId;
      }

      id = R.id.list_big_names;
      RecyclerView listBigNames = rootView.findViewById(id);
      if (listBigNames == null) {
        break missingId;
      }

      id = R.id.ll_big_names;
      LinearLayout llBigNames = rootView.findViewById(id);
      if (llBigNames == null) {
        break missingId;
      }

      id = R.id.man_list;
      RecyclerView manList = rootView.findViewById(id);
      if (manList == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other_list;
      RecyclerView otherList = rootView.findViewById(id);
      if (otherList == null) {
        break missingId;
      }

      id = R.id.service_man;
      TextView serviceMan = rootView.findViewById(id);
      if (serviceMan == null) {
        break missingId;
      }

      id = R.id.service_time;
      TextView serviceTime = rootView.findViewById(id);
      if (serviceTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tt_exception_interventions;
      TextView ttExceptionInterventions = rootView.findViewById(id);
      if (ttExceptionInterventions == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = rootView.findViewById(id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_exception_desc;
      TextView tvExceptionDesc = rootView.findViewById(id);
      if (tvExceptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_exception_interventions;
      TextView tvExceptionInterventions = rootView.findViewById(id);
      if (tvExceptionInterventions == null) {
        break missingId;
      }

      id = R.id.tv_exception_suggest;
      TextView tvExceptionSuggest = rootView.findViewById(id);
      if (tvExceptionSuggest == null) {
        break missingId;
      }

      id = R.id.tv_life;
      TextView tvLife = rootView.findViewById(id);
      if (tvLife == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.yes;
      ImageView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView; any other root type
      // throws a ClassCastException here even when every id was found.
      return new ActivityLogCheckBinding((NestedScrollView) rootView, avatar, checkMan, coverService,
          endTime, lifeList, listBigNames, llBigNames, manList, name, otherList, serviceMan,
          serviceTime, startTime, topBar, ttExceptionInterventions, tvException, tvExceptionDesc,
          tvExceptionInterventions, tvExceptionSuggest, tvLife, tvMan, yes);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even if later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
