/*
 * Fetches one order by the ORDER_ID extra through getOrderDetail and spreads the response over the
 * page. updateInfo fills the status, goods, payment text and the collapsible order information
 * rows; updateTeam shows the team or its empty state; the service progress list and the timeline
 * rows follow. Rows of both information lists pass through addRow, which drops absent values.
 * Service logs are fetched per item through getServiceLog the first time an item opens and kept on
 * its ServiceInfoBean. Payment goes through WechatPay, whose callback posts OrderStatusEvent and
 * reloads the whole order with getData.
 */
package com.rendaro.ginkgohome.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendaro.ginkgohome.BuildConfig;
import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.OrderInfoNameAdapter;
import com.rendaro.ginkgohome.adapter.OrderInfoOperateAdapter;
import com.rendaro.ginkgohome.adapter.ServicingAdapter;
import com.rendaro.ginkgohome.adapter.TeamAdapter;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.bean.LogInfoBean;
import com.rendaro.ginkgohome.bean.OrderApiBean;
import com.rendaro.ginkgohome.bean.OrderInfoNameBean;
import com.rendaro.ginkgohome.bean.ProductItemBean;
import com.rendaro.ginkgohome.bean.ServiceInfoBean;
import com.rendaro.ginkgohome.bean.ServiceLogBean;
import com.rendaro.ginkgohome.bean.TeamInfoBean;
import com.rendaro.ginkgohome.common.JudgeActivity;
import com.rendaro.ginkgohome.common.LogCheckActivity;
import com.rendaro.ginkgohome.databinding.ActivityOrderDetailBinding;
import com.rendaro.ginkgohome.event.OrderStatusEvent;
import com.rendaro.ginkgohome.im.ChatActivity;
import com.rendaro.ginkgohome.util.ArrowUtil;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.rendaro.ginkgohome.base.WechatPay;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One order, identified by the ORDER_ID extra: its state, goods, order information, assessment,
 * service team and service progress. An unpaid order can be paid (WeChat).
 */
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> {
    /**
     * Intent extra key for the order id, used for the detail request, payment, the assessment page
     * and the judge screen.
     */
    public static final String ORDER_ID = "ORDER_ID";
    private String orderId;
    /**
     * Null until the first load succeeds, and null again if a response has no order info; the
     * copy, assessment and chat buttons do nothing while it is null.
     */
    private OrderApiBean.OrderInfoDTO info;
    /**
     * Rows of the collapsible order information, rebuilt in updateInfo.
     */
    private List<OrderInfoNameBean> nameList = new ArrayList<>();
    /**
     * Timeline rows followed by one row per service record, rebuilt in updateView.
     */
    private List<OrderInfoNameBean> operateList = new ArrayList<>();
    private List<TeamInfoBean> teamList = new ArrayList<>();
    private List<ServiceInfoBean> serviceList = new ArrayList<>();
    private OrderInfoNameAdapter nameAdapter;
    private OrderInfoOperateAdapter operateAdapter;
    private TeamAdapter teamAdapter;
    private ServicingAdapter servicingAdapter;
    /**
     * Whether the order information panel is expanded; the toggle flips it and keeps the label and
     * arrow in step.
     */
    private boolean infoOpen = false;
    private IWXAPI api;
    private WechatPay wechatPay;

    @Override
    protected void initView() {
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // After payment the order is posted as changed and reloaded, so the status, the pay button
        // and the rows reflect the new state.
        wechatPay = new WechatPay(activity, api, new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new OrderStatusEvent());
                getData();
            }
        });
        binding.topBar.setTitle("订单详情");

        nameAdapter = new OrderInfoNameAdapter(nameList);
        binding.orderInfo.listName.setLayoutManager(new LinearLayoutManager(activity));
        binding.orderInfo.listName.setAdapter(nameAdapter);
        operateAdapter = new OrderInfoOperateAdapter(operateList);
        binding.orderInfo.listOperate.setLayoutManager(new LinearLayoutManager(activity));
        binding.orderInfo.listOperate.setAdapter(operateAdapter);
        // Draws the arrow for the initial collapsed state before any tap.
        ArrowUtil.updateArrow(binding.orderInfoSwitch, infoOpen);
        binding.orderInfoSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoOpen = !infoOpen;
                binding.orderInfo.getRoot().setVisibility(infoOpen ? View.VISIBLE : View.GONE);
                binding.orderInfoSwitch.setText(infoOpen ? "收起订单信息" : "展开订单信息");
                ArrowUtil.updateArrow(binding.orderInfoSwitch, infoOpen);
            }
        });
        binding.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bill number is copied only once the order has loaded.
                if (info != null) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("billNo", info.getBillNo()));
                    showToast("订单号已复制");
                }
            }
        });

        teamAdapter = new TeamAdapter(teamList);
        binding.teamList.setLayoutManager(new LinearLayoutManager(activity));
        binding.teamList.setAdapter(teamAdapter);
        teamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the worker screen with the tapped team member as its extra.
                Intent intent = new Intent(activity, WorkerActivity.class);
                intent.putExtra(WorkerActivity.DATA, teamList.get(position));
                startActivity(intent);
            }
        });

        servicingAdapter = new ServicingAdapter(serviceList);
        binding.serviceList.setLayoutManager(new LinearLayoutManager(activity));
        binding.serviceList.setAdapter(servicingAdapter);
        // Only views registered here report child clicks, which is why the open toggle and the log
        // link are listed.
        servicingAdapter.addChildClickViewIds(R.id.open, R.id.tv_check_log);
        servicingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceInfoBean bean = serviceList.get(position);
                if (view.getId() == R.id.open) {
                    // The log of a service is fetched the first time it is opened.
                    bean.setOpen(!bean.isOpen());
                    // Opening an item without a cached log fetches it; getServiceLog redraws the
                    // row when the log arrives.
                    if (bean.isOpen() && bean.getLogBean() == null) {
                        getServiceLog(position);
                    } else {
                        // Closing an item, or reopening one whose log is cached, only redraws that
                        // row.
                        servicingAdapter.notifyItemChanged(position);
                    }
                } else if (view.getId() == R.id.tv_check_log) {
                    Intent intent = new Intent(activity, LogCheckActivity.class);
                    intent.putExtra(LogCheckActivity.ID, bean.getPbzbid());
                    // Passes the product name currently shown, which is empty if the order has not
                    // loaded yet.
                    intent.putExtra(LogCheckActivity.NAME, binding.name.getText().toString());
                    startActivity(intent);
                }
            }
        });

        binding.checkAssess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    // The assessment page address is the configured web URL with the bill number
                    // appended.
                    intent.putExtra(WebActivity.DATA, BuildConfig.RELEASE_WEB_URL + info.getBillNo());
                    intent.putExtra(WebActivity.TITLE, "在线评估");
                    intent.putExtra(WebActivity.ORDER_ID, orderId);
                    startActivity(intent);
                }
            }
        });
        binding.checkJuageReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs only the order id, so it works before the order detail has loaded.
                Intent intent = new Intent(activity, JudgeActivity.class);
                intent.putExtra(JudgeActivity.DATA, orderId);
                startActivity(intent);
            }
        });
        binding.tvImService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    // The chat id is the keeper id with a "w" prefix, and the chat title is the
                    // keeper's name.
                    chatInfo.setId("w" + info.getGuanJiaId());
                    chatInfo.setChatName(info.getGuanJiaXm());
                    Intent intent = new Intent(activity, ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    startActivity(intent);
                }
            }
        });
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:400-000-0000"));
                startActivity(intent);
            }
        });
        binding.toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is visible only while updateInfo judges the order unpaid.
                wechatPay.pay(orderId);
            }
        });
    }

    @Override
    protected void initData() {
        // The order id is read before the first request, which sends it as "orderId".
        orderId = getIntent().getStringExtra(ORDER_ID);
        getData();
    }

    private void getData() {
        showLoadingDialog();
        Map<String, String> param = ParamUtil.getEmptyParam();
        param.put("orderId", orderId);
        // The order detail request sends the user's access token with the order id.
        RetrofitManager.getInstance().getOrderDetail(getEnv().access_token, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderApiBean>() {
                    @Override
                    public void accept(OrderApiBean bean) throws Exception {
                        dismissLoadingDialog();
                        updateView(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        operateThrowable(throwable);
                    }
                });
    }

    private void updateView(OrderApiBean bean) {
        // A response without order info skips updateInfo but still refreshes the team, the service
        // list and the record rows.
        info = bean.getOrderInfo();
        if (info != null) {
            updateInfo();
        }
        // The team is refreshed on every load, so an empty team shows its empty state.
        updateTeam(bean.getTeamInfo());
        // The list is refilled with the beans from the new response, so a reload closes every
        // opened item and drops cached logs.
        serviceList.clear();
        if (bean.getFwInfo() != null) {
            serviceList.addAll(bean.getFwInfo());
        }
        servicingAdapter.notifyDataSetChanged();
        operateList.clear();
        if (info != null) {
            // The order time comes from the first goods entry; with no goods the row is left out.
            addRow(operateList, "下单时间", firstGoods() == null ? null : firstGoods().getCreateTime(), false);
            addRow(operateList, "支付时间", info.getPayTime(), false);
            addRow(operateList, "接单时间", info.getTakeOrderTime(), false);
            addRow(operateList, "派单时间", info.getDispatchTime(), false);
            addRow(operateList, "完成时间", info.getFinishTime(), false);
            // One row covers both endings: the cancel time when present, otherwise the close time.
            addRow(operateList, "取消时间", info.getCancelTime() != null ? info.getCancelTime() : info.getCloseTime(), false);
        }
        // The service records of the order follow its times.
        if (bean.getLogInfo() != null) {
            for (LogInfoBean log : bean.getLogInfo()) {
                addRow(operateList, "服务记录", log.getContent(), false);
            }
        }
        operateAdapter.notifyDataSetChanged();
    }

    private ProductItemBean firstGoods() {
        // Expects info to be non-null; both callers run only after that check.
        if (info.getGoodsOrderList() != null && info.getGoodsOrderList().size() > 0) {
            return info.getGoodsOrderList().get(0);
        }
        return null;
    }

    private void updateInfo() {
        // A cancelled order carries its cancel (or close) time.
        Object cancelTime = info.getCancelTime() != null ? info.getCancelTime() : info.getCloseTime();
        // An empty time counts as not cancelled: with no cancel time and an empty close time,
        // canceled is false.
        boolean canceled = cancelTime != null && !TextUtils.isEmpty(cancelTime.toString());
        // Unpaid means not cancelled, pay status 0 and tab status 0; only that case shows the pay
        // button and the amount due.
        boolean unpaid = !canceled && info.getPayStatus() == 0 && info.getTabStatus() == 0;
        // The states read as in the order list: tab 0 is to pay or to sign, 1 to complete, 2
        // complete.
        String status = "";
        if (canceled) {
            status = "已取消";
        } else {
            // A tab status other than 0, 1 or 2 leaves the status text empty.
            switch (info.getTabStatus()) {
                case 0:
                    // Tab 0 with pay status 1 reads "待签约"; with pay status 0 it reads "待付款".
                    status = info.getPayStatus() == 0 ? "待付款" : "待签约";
                    break;
                case 1:
                    status = "待完成";
                    break;
                case 2:
                    status = "已完成";
                    break;
            }
        }
        binding.status.setText(status);
        if (unpaid) {
            // With no expiry time the hint is blank rather than a sentence with an empty time.
            binding.tvShowTime.setText(TextUtils.isEmpty(info.getExpireTime()) ? "" : "请在" + info.getExpireTime() + "前完成支付");
            binding.tvPayStatus.setText("需付款：￥" + money(info.getOrderMoney()));
        } else {
            binding.tvShowTime.setText(info.getServiceTime() == null ? "" : "上门时间：" + info.getServiceTime());
            // Outside the unpaid case, an order whose pay status is still 0 shows "未付款" with no
            // amount.
            binding.tvPayStatus.setText(info.getPayStatus() == 0 ? "未付款" : "实付款：￥" + money(info.getPayMoney()));
        }
        binding.toPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);

        Gson gson = new Gson();
        ProductItemBean goods = firstGoods();
        String specName = null;
        if (goods != null) {
            ImageLoader.loadImage(goods.getThumb(), binding.imgProduct);
            String name = goods.getName();
            if (!TextUtils.isEmpty(goods.getGoodsSpecAttr())) {
                // The spec attribute is a JSON object whose "guiGeMc" value is the spec name; name
                // "Care" with spec "Weekly" shows as "Care(Weekly)", and a spec equal to the name
                // is not repeated.
                Map<String, String> spec = gson.fromJson(goods.getGoodsSpecAttr(), new HashMap<String, String>().getClass());
                specName = spec.get("guiGeMc");
                if (!TextUtils.isEmpty(specName) && !specName.equals(name)) {
                    name = name + "(" + specName + ")";
                }
            }
            binding.name.setText(name);
            binding.createTime.setText("下单时间：" + (TextUtils.isEmpty(goods.getCreateTime()) ? "" : goods.getCreateTime()));
        }
        binding.price.setText("￥" + money(info.getOrderMoney()));
        // The quantity is the number of goods entries, 0 when the list is missing.
        binding.num.setText("x" + (info.getGoodsOrderList() == null ? 0 : info.getGoodsOrderList().size()));
        binding.orderNo.setText("订单号：" + info.getBillNo());

        // The assessment follows a paid order.
        binding.rlOnlineJudge.setVisibility(info.getPayStatus() == 1 && !canceled ? View.VISIBLE : View.GONE);
        // The phone assessment follows the same rule as the online one above.
        binding.rlPhoneJudge.setVisibility(info.getPayStatus() == 1 && !canceled ? View.VISIBLE : View.GONE);
        // The chat entry shows only when the order has a keeper id.
        binding.tvImService.setVisibility(TextUtils.isEmpty(info.getGuanJiaId()) ? View.GONE : View.VISIBLE);

        // Rows are rebuilt from scratch on each load; addRow leaves out every empty value.
        nameList.clear();
        if (goods != null) {
            addRow(nameList, "服务项目", goods.getName(), false);
            addRow(nameList, "服务规格", specName, false);
        }
        if (!TextUtils.isEmpty(info.getConsignee())) {
            // The consignee is the JSON text that ServiceDetailActivity.createOrder builds, read
            // back by the same keys.
            Map<String, String> consignee = gson.fromJson(info.getConsignee(), new HashMap<String, String>().getClass());
            String doorNum = consignee.get("doorNum");
            String address = consignee.get("address");
            addRow(nameList, "服务对象", consignee.get("name"), false);
            addRow(nameList, "联系电话", consignee.get("phone"), false);
            // A missing door number, or the literal text "null", shows the address alone;
            // otherwise they are joined with no separator, so "A road" and "3-101" give "A
            // road3-101".
            addRow(nameList, "上门地址", (TextUtils.isEmpty(doorNum) || doorNum.equals("null")) ? address : address + doorNum, false);
        }
        addRow(nameList, "上门时间", info.getServiceTime(), false);
        // The usage rows appear only for an order with counted uses, such as 2 used and 3 left.
        if (info.getUsedCount() + info.getUnusedCount() > 0) {
            addRow(nameList, "已使用", info.getUsedCount() + "次", false);
            addRow(nameList, "剩余", info.getUnusedCount() + "次", false);
        }
        addRow(nameList, "订单金额", "￥" + money(info.getOrderMoney()), false);
        if (info.getPayStatus() == 1) {
            // The paid amount is the one row drawn with the highlight flag.
            addRow(nameList, "实付款", "￥" + money(info.getPayMoney()), true);
        }
        addRow(nameList, "备注", info.getRemark(), false);
        nameAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a row only when there is something to show.
     */
    private void addRow(List<OrderInfoNameBean> rows, String name, Object value, boolean changeColor) {
        // Skips null, empty text and the literal text "null"; any other value is shown through
        // toString, so numbers work too.
        if (value != null && !TextUtils.isEmpty(value.toString()) && !value.toString().equals("null")) {
            rows.add(new OrderInfoNameBean(name, value.toString(), changeColor));
        }
    }

    /**
     * The team arrives as a list of members (or one member); none means it is still being formed.
     */
    private void updateTeam(JsonElement teamInfo) {
        teamList.clear();
        // An array gives all members and an object gives a single member; null or any other JSON
        // leaves the list empty and shows the empty state.
        if (teamInfo != null && teamInfo.isJsonArray()) {
            List<TeamInfoBean> members = new Gson().fromJson(teamInfo, new TypeToken<List<TeamInfoBean>>() {
            }.getType());
            teamList.addAll(members);
        } else if (teamInfo != null && teamInfo.isJsonObject()) {
            teamList.add(new Gson().fromJson(teamInfo, TeamInfoBean.class));
        }
        teamAdapter.notifyDataSetChanged();
        binding.teamOn.setVisibility(teamList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.teamOff.setVisibility(teamList.size() > 0 ? View.GONE : View.VISIBLE);
        // The team time is taken from the first member and is blank when it has none.
        binding.teamTime.setText(teamList.size() > 0 && !TextUtils.isEmpty(teamList.get(0).getTime()) ? teamList.get(0).getTime() : "");
    }

    private void getServiceLog(final int position) {
        showLoadingDialog();
        Map<String, String> param = ParamUtil.getEmptyParam();
        // Identified by the item's pbzbid, the same id the log link passes to LogCheckActivity.
        param.put("pbzbId", serviceList.get(position).getPbzbid());
        RetrofitManager.getInstance().getServiceDetailLog(getEnv().access_token, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ServiceLogBean>() {
                    @Override
                    public void accept(ServiceLogBean serviceLogBean) throws Exception {
                        dismissLoadingDialog();
                        // The log is stored on the item at the captured position, which is redrawn
                        // to show it.
                        serviceList.get(position).setLogBean(serviceLogBean);
                        servicingAdapter.notifyItemChanged(position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        // Closing the item again means the next tap finds no cached log and
                        // retries the request.
                        serviceList.get(position).setOpen(false);
                        operateThrowable(throwable);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WechatPay receives every onResume of this screen.
        wechatPay.onResume();
    }

    /**
     * 12.0 shows as "12", 12.5 stays "12.5".
     */
    private static String money(double value) {
        // Builds on Java's double text: 0.0 becomes "0", while 7.25 keeps its decimals.
        String text = value + "";
        return text.endsWith(".0") ? text.replace(".0", "") : text;
    }
}
