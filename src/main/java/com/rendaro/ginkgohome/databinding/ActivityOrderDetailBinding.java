/*
 * Holds typed references to the views of the activity_order_detail layout so callers can use them
 * without doing their own lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind finds each required view by id under that root. It stops and throws
 * at the first one that is absent; otherwise it passes all of them to the private constructor.
 * Every field is final and set once, so a binding always reflects one view tree. The order_info
 * entry is held as a nested binding for that subtree rather than as a plain view.
 */
package com.rendaro.ginkgohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {

    /**
     * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's
     * root element must be a LinearLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkAssess;

    @NonNull
    public final TextView checkJuageReport;

    @NonNull
    public final TextView copy;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final ImageView imgJudgeState;

    @NonNull
    public final ImageView imgPayStatus;

    @NonNull
    public final ImageView imgPhoneJudgeState;

    @NonNull
    public final QMUIRadiusImageView imgProduct;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView num;

    /**
     * Unlike the other fields, this is a binding for the included order_info subtree, built in
     * bind from the view found under that id, so that subtree's children are reached through it.
     */
    @NonNull
    public final LayoutOrderInfoBinding orderInfo;

    @NonNull
    public final TextView orderInfoSwitch;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final TextView price;

    @NonNull
    public final RelativeLayout rlOnlineJudge;

    @NonNull
    public final RelativeLayout rlPhoneJudge;

    @NonNull
    public final RecyclerView serviceList;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView teamComplete;

    @NonNull
    public final RecyclerView teamList;

    @NonNull
    public final RelativeLayout teamOff;

    @NonNull
    public final RelativeLayout teamOn;

    @NonNull
    public final TextView teamTime;

    @NonNull
    public final TextView toPay;

    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView tvImService;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvShowTime;

    /**
     * Takes the looked-up views in the same order as the fields. bind is its only caller and has
     * already checked each argument for null, which is what makes the NonNull annotations hold.
     */
    private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView checkAssess,
            @NonNull TextView checkJuageReport, @NonNull TextView copy, @NonNull TextView createTime,
            @NonNull ImageView imgJudgeState, @NonNull ImageView imgPayStatus,
            @NonNull ImageView imgPhoneJudgeState, @NonNull QMUIRadiusImageView imgProduct,
            @NonNull TextView name, @NonNull TextView num, @NonNull LayoutOrderInfoBinding orderInfo,
            @NonNull TextView orderInfoSwitch, @NonNull TextView orderNo, @NonNull TextView price,
            @NonNull RelativeLayout rlOnlineJudge, @NonNull RelativeLayout rlPhoneJudge,
            @NonNull RecyclerView serviceList, @NonNull TextView status,
            @NonNull TextView teamComplete, @NonNull RecyclerView teamList,
            @NonNull RelativeLayout teamOff, @NonNull RelativeLayout teamOn,
            @NonNull TextView teamTime, @NonNull TextView toPay, @NonNull TopBar topBar,
            @NonNull TextView tvImService, @NonNull TextView tvPayStatus, @NonNull TextView tvPhone,
            @NonNull TextView tvShowTime) {
      this.rootView = rootView;
      this.checkAssess = checkAssess;
      this.checkJuageReport = checkJuageReport;
      this.copy = copy;
      this.createTime = createTime;
      this.imgJudgeState = imgJudgeState;
      this.imgPayStatus = imgPayStatus;
      this.imgPhoneJudgeState = imgPhoneJudgeState;
      this.imgProduct = imgProduct;
      this.name = name;
      this.num = num;
      this.orderInfo = orderInfo;
      this.orderInfoSwitch = orderInfoSwitch;
      this.orderNo = orderNo;
      this.price = price;
      this.rlOnlineJudge = rlOnlineJudge;
      this.rlPhoneJudge = rlPhoneJudge;
      this.serviceList = serviceList;
      this.status = status;
      this.teamComplete = teamComplete;
      this.teamList = teamList;
      this.teamOff = teamOff;
      this.teamOn = teamOn;
      this.teamTime = teamTime;
      this.toPay = toPay;
      this.topBar = topBar;
      this.tvImService = tvImService;
      this.tvPayStatus = tvPayStatus;
      this.tvPhone = tvPhone;
      this.tvShowTime = tvShowTime;
    }

    /**
     * Returns the same object that was given to bind, so it is the view a caller shows or
     * attaches.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root then gets no layout params from a parent,
     * and the caller must attach it itself.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the call returns the layout's own root rather than parent. When
      // parent is given, it still supplies the layout params for that root.
      View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly. Attaching here rather than inside inflate keeps root pointing at the layout root
      // that bind needs.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Looks up each required view under rootView with findViewById, which searches rootView and
     * its descendants, in the fixed alphabetical order below. All lookups must succeed before the
     * constructor runs.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
      // id keeps the last looked-up view id so a missing view can be reported by name.
      int id;
      // The labeled block acts as a single error exit: each failed lookup breaks out of it,
      // skipping the return, while id still holds the id that failed. Example: if check_assess is
      // present but check_juage_report is not, id equals R.id.check_juage_report at the break, no
      // later id is tried, and the message names that id.
      missingId: {
        id = R.id.check_assess;
        TextView checkAssess = rootView.findViewById(id);
        if (checkAssess == null) {
          break missingId;
        }

        id = R.id.check_juage_report;
        TextView checkJuageReport = rootView.findViewById(id);
        if (checkJuageReport == null) {
          break missingId;
        }

        id = R.id.copy;
        TextView copy = rootView.findViewById(id);
        if (copy == null) {
          break missingId;
        }

        id = R.id.create_time;
        TextView createTime = rootView.findViewById(id);
        if (createTime == null) {
          break missingId;
        }

        id = R.id.img_judge_state;
        ImageView imgJudgeState = rootView.findViewById(id);
        if (imgJudgeState == null) {
          break missingId;
        }

        id = R.id.img_pay_status;
        ImageView imgPayStatus = rootView.findViewById(id);
        if (imgPayStatus == null) {
          break missingId;
        }

        id = R.id.img_phone_judge_state;
        ImageView imgPhoneJudgeState = rootView.findViewById(id);
        if (imgPhoneJudgeState == null) {
          break missingId;
        }

        id = R.id.img_product;
        QMUIRadiusImageView imgProduct = rootView.findViewById(id);
        if (imgProduct == null) {
          break missingId;
        }

        id = R.id.name;
        TextView name = rootView.findViewById(id);
        if (name == null) {
          break missingId;
        }

        id = R.id.num;
        TextView num = rootView.findViewById(id);
        if (num == null) {
          break missingId;
        }

        id = R.id.order_info;
        View orderInfo = rootView.findViewById(id);
        if (orderInfo == null) {
          break missingId;
        }
        // The included layout's root is wrapped right after its own null check and before the
        // remaining lookups, so the nested binding is built only from a view that exists.
        LayoutOrderInfoBinding binding_orderInfo = LayoutOrderInfoBinding.bind(orderInfo);

        id = R.id.order_info_switch;
        TextView orderInfoSwitch = rootView.findViewById(id);
        if (orderInfoSwitch == null) {
          break missingId;
        }

        id = R.id.order_no;
        TextView orderNo = rootView.findViewById(id);
        if (orderNo == null) {
          break missingId;
        }

        id = R.id.price;
        TextView price = rootView.findViewById(id);
        if (price == null) {
          break missingId;
        }

        id = R.id.rl_online_judge;
        RelativeLayout rlOnlineJudge = rootView.findViewById(id);
        if (rlOnlineJudge == null) {
          break missingId;
        }

        id = R.id.rl_phone_judge;
        RelativeLayout rlPhoneJudge = rootView.findViewById(id);
        if (rlPhoneJudge == null) {
          break missingId;
        }

        id = R.id.service_list;
        RecyclerView serviceList = rootView.findViewById(id);
        if (serviceList == null) {
          break missingId;
        }

        id = R.id.status;
        TextView status = rootView.findViewById(id);
        if (status == null) {
          break missingId;
        }

        id = R.id.team_complete;
        TextView teamComplete = rootView.findViewById(id);
        if (teamComplete == null) {
          break missingId;
        }

        id = R.id.team_list;
        RecyclerView teamList = rootView.findViewById(id);
        if (teamList == null) {
          break missingId;
        }

        id = R.id.team_off;
        RelativeLayout teamOff = rootView.findViewById(id);
        if (teamOff == null) {
          break missingId;
        }

        id = R.id.team_on;
        RelativeLayout teamOn = rootView.findViewById(id);
        if (teamOn == null) {
          break missingId;
        }

        id = R.id.team_time;
        TextView teamTime = rootView.findViewById(id);
        if (teamTime == null) {
          break missingId;
        }

        id = R.id.to_pay;
        TextView toPay = rootView.findViewById(id);
        if (toPay == null) {
          break missingId;
        }

        id = R.id.top_bar;
        TopBar topBar = rootView.findViewById(id);
        if (topBar == null) {
          break missingId;
        }

        id = R.id.tv_im_service;
        TextView tvImService = rootView.findViewById(id);
        if (tvImService == null) {
          break missingId;
        }

        id = R.id.tv_pay_status;
        TextView tvPayStatus = rootView.findViewById(id);
        if (tvPayStatus == null) {
          break missingId;
        }

        id = R.id.tv_phone;
        TextView tvPhone = rootView.findViewById(id);
        if (tvPhone == null) {
          break missingId;
        }

        id = R.id.tv_show_time;
        TextView tvShowTime = rootView.findViewById(id);
        if (tvShowTime == null) {
          break missingId;
        }

        // The cast assumes the layout root is a LinearLayout. The arguments follow the
        // constructor's parameter order exactly, so adding a view means updating the field, the
        // constructor and this call together.
        return new ActivityOrderDetailBinding((LinearLayout) rootView, checkAssess,
            checkJuageReport, copy, createTime, imgJudgeState, imgPayStatus, imgPhoneJudgeState,
            imgProduct, name, num, binding_orderInfo, orderInfoSwitch, orderNo, price, rlOnlineJudge,
            rlPhoneJudge, serviceList, status, teamComplete, teamList, teamOff, teamOn, teamTime,
            toPay, topBar, tvImService, tvPayStatus, tvPhone, tvShowTime);
      }
      // Reached only through a break. getResourceName turns the failing id into its full package,
      // type and entry name so the message identifies the absent view; it throws
      // Resources.NotFoundException if the id is unknown to these resources.
      String missingId = rootView.getResources().getResourceName(id);
      // Only the first missing id in lookup order is reported, even if several views are absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
