/*
 * Binds the layout_datepicker tree, whose LinearLayout root holds a CalendarView, a
 * MagicIndicator, a RecyclerView and the buttons and labels around them, to final fields that
 * callers read directly. inflate builds the tree from the layout and passes it to bind. bind finds
 * every required child by id, in field order, and throws on the first one not found, so a returned
 * binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.haibin.calendarview.CalendarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView timeListView;

  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvYear;

  private LayoutDatepickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull CalendarView calendarView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llDate, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView timeListView, @NonNull ImageView tvLeft, @NonNull TextView tvMonth,
      @NonNull ImageView tvRight, @NonNull TextView tvSure, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.calendarView = calendarView;
    this.imgClose = imgClose;
    this.llDate = llDate;
    this.magicIndicator = magicIndicator;
    this.timeListView = timeListView;
    this.tvLeft = tvLeft;
    this.tvMonth = tvMonth;
    this.tvRight = tvRight;
    this.tvSure = tvSure;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. false makes
    // inflate return the new root, which bind requires, and addView below attaches it on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDatepickerBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each failed lookup stores the missing id and breaks to the throw
    // below. For example, if btn_cancel is present and calendarView is absent, the message names
    // calendarView and the later views are never looked up.
    missingId: {
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      CalendarView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        id = R.id.calendarView;
        break missingId;
      }

      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        id = R.id.img_close;
        break missingId;
      }

      // llDate needs no lookup because it is the root itself, cast to LinearLayout. A root of any
      // other type throws ClassCastException here, before the remaining checks run.
      LinearLayout llDate = (LinearLayout) rootView;

      MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
      if (magicIndicator == null) {
        id = R.id.magic_indicator;
        break missingId;
      }

      RecyclerView timeListView = rootView.findViewById(R.id.time_list_view);
      if (timeListView == null) {
        id = R.id.time_list_view;
        break missingId;
      }

      ImageView tvLeft = rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        id = R.id.tv_left;
        break missingId;
      }

      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        id = R.id.tv_month;
        break missingId;
      }

      ImageView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        id = R.id.tv_right;
        break missingId;
      }

      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        id = R.id.tv_sure;
        break missingId;
      }

      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        id = R.id.tv_year;
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llDate are the same object.
      return new LayoutDatepickerBinding((LinearLayout) rootView, btnCancel, calendarView, imgClose,
          llDate, magicIndicator, timeListView, tvLeft, tvMonth, tvRight, tvSure, tvYear);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and the NullPointerException signals a missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
