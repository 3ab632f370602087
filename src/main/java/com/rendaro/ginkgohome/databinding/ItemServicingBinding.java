/*
 * Gives typed access to the seventeen views of the item_servicing layout, whose RelativeLayout
 * root holds text fields, two RelativeLayout sections, a LinearLayout and two RecyclerViews. Both
 * inflate methods inflate the layout and pass its root to bind. bind walks the seventeen IDs in a
 * fixed order, stopping at the first one not found and throwing with its name. The holder is built
 * only when every lookup succeeds, so each public field refers to a view inside the same root.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;

public final class ItemServicingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView afterTime;

  @NonNull
  public final TextView beforeTime;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView ingTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView position;

  /**
   * A RelativeLayout container inside the item; only the reference is held here, and its
   * visibility and contents are left to the caller.
   */
  @NonNull
  public final RelativeLayout rlIng;

  @NonNull
  public final RelativeLayout rlServiceEnd;

  @NonNull
  public final LinearLayout serviceDetail;

  /**
   * The RecyclerViews are found but not configured here; any adapter or layout manager must be set
   * by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView serviceEndList;

  @NonNull
  public final RecyclerView serviceIngList;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvCheckLog;

  private ItemServicingBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView afterTime, @NonNull TextView beforeTime, @NonNull TextView createTime,
      @NonNull TextView ingTime, @NonNull TextView name, @NonNull TextView open,
      @NonNull TextView phone, @NonNull TextView position, @NonNull RelativeLayout rlIng,
      @NonNull RelativeLayout rlServiceEnd, @NonNull LinearLayout serviceDetail,
      @NonNull RecyclerView serviceEndList, @NonNull RecyclerView serviceIngList,
      @NonNull TextView time, @NonNull TextView tips, @NonNull TextView tvCheckLog) {
    this.rootView = rootView;
    this.address = address;
    this.afterTime = afterTime;
    this.beforeTime = beforeTime;
    this.createTime = createTime;
    this.ingTime = ingTime;
    this.name = name;
    this.open = open;
    this.phone = phone;
    this.position = position;
    this.rlIng = rlIng;
    this.rlServiceEnd = rlServiceEnd;
    this.serviceDetail = serviceDetail;
    this.serviceEndList = serviceEndList;
    this.serviceIngList = serviceIngList;
    this.time = time;
    this.tips = tips;
    this.tvCheckLog = tvCheckLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root while attachToRoot stays false, so inflate
    // returns the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_servicing, parent, false);
    // If attachToParent is true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched, so after a break it names the failing view.
    // Example: if tips is missing, the fifteen views before it are found, id is R.id.tips when its
    // null check breaks out, and the exception names tips; tv_check_log is never searched.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.after_time;
      TextView afterTime = rootView.findViewById(id);
      if (afterTime == null) {
        break missingId;
      }

      id = R.id.before_time;
      TextView beforeTime = rootView.findViewById(id);
      if (beforeTime == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.ing_time;
      TextView ingTime = rootView.findViewById(id);
      if (ingTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      // From here the lookups are typed as layout containers and lists; if a view with the
      // matching ID exists but has an incompatible type, the assignment from findViewById throws
      // ClassCastException rather than reaching the missing-view branch.
      id = R.id.rl_ing;
      RelativeLayout rlIng = rootView.findViewById(id);
      if (rlIng == null) {
        break missingId;
      }

      id = R.id.rl_service_end;
      RelativeLayout rlServiceEnd = rootView.findViewById(id);
      if (rlServiceEnd == null) {
        break missingId;
      }

      id = R.id.service_detail;
      LinearLayout serviceDetail = rootView.findViewById(id);
      if (serviceDetail == null) {
        break missingId;
      }

      // The two lists are searched as separate IDs, so the ended list and the in-progress list
      // must each exist in the layout.
      id = R.id.service_end_list;
      RecyclerView serviceEndList = rootView.findViewById(id);
      if (serviceEndList == null) {
        break missingId;
      }

      id = R.id.service_ing_list;
      RecyclerView serviceIngList = rootView.findViewById(id);
      if (serviceIngList == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_check_log;
      TextView tvCheckLog = rootView.findViewById(id);
      if (tvCheckLog == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // after all seventeen lookups succeed.
      return new ItemServicingBinding((RelativeLayout) rootView, address, afterTime, beforeTime,
          createTime, ingTime, name, open, phone, position, rlIng, rlServiceEnd, serviceDetail,
          serviceEndList, serviceIngList, time, tips, tvCheckLog);
    }
    // The numeric ID is turned into its resource name so the exception message shows which of the
    // seventeen views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
