/*
 * Shows the signed-in user's orders, filtered by the selected tab, and keeps that list fresh.
 * initView sets up the tabs, the list, the click handlers and WechatPay. initData then picks the
 * starting tab, attaches the tab listener and makes the first load. getData is the single loader:
 * it reads the tab field, asks the order-list endpoint using the session token and user name, and
 * puts the result into the shared list that the row and button handlers index by position. Tab
 * changes, the payment Runnable and each OrderStatusEvent all reload through getData.
 */
package com.rendaro.ginkgohome.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.OrderAdapter;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.OrderItemBean;
import com.rendaro.ginkgohome.databinding.ActivityOrderListBinding;
import com.rendaro.ginkgohome.event.OrderStatusEvent;
import com.rendaro.ginkgohome.im.ChatActivity;
import com.rendaro.ginkgohome.mall.service.AddAppointActivity;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.rendaro.ginkgohome.base.WechatPay;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's orders in four tabs: all, and the order list's tab states 0 (to pay or sign), 1 (to
 * complete) and 2 (complete). TAB_TYPE "1" to "3" opens on one of the last three. An order opens
 * its detail; its buttons pay it, add an appointment or open the keeper's chat.
 */
public class OrderListActivity extends BaseActivity<ActivityOrderListBinding> {
    public static final String TAB_TYPE = "TAB_TYPE";
    private String[] titles = {"全部", "待付款", "待完成", "已完成"};
    private OrderAdapter adapter;
    private List<OrderItemBean> list = new ArrayList<>();
    private int tab = 0;
    private IWXAPI api;
    private WechatPay wechatPay;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so OrderStatusEvent reloads reach this
        // screen only while it exists.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // WechatPay is handed a Runnable that reloads the orders of whatever tab is current, so
        // when it runs the list keeps the same filter.
        wechatPay = new WechatPay(activity, api, new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });
        binding.topBar.setTitle("我的订单");
        // Tabs are added in titles order, so tab positions 0 to 3 match the index that getData
        // turns into tabStatus.
        for (String title : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        adapter = new OrderAdapter(list);
        binding.orderListView.setLayoutManager(new LinearLayoutManager(activity));
        binding.orderListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                // list.get(position) relies on list holding the same rows, in the same order, as
                // the adapter shows.
                intent.putExtra(OrderDetailActivity.ORDER_ID, list.get(position).getId() + "");
                startActivity(intent);
            }
        });
        // Only views whose ids are registered here reach the child-click listener below; a new
        // button in the row layout needs its id added.
        adapter.addChildClickViewIds(R.id.pay, R.id.add_appoint, R.id.contact_keeper);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderItemBean item = list.get(position);
                if (view.getId() == R.id.pay) {
                    // The order is paid by its id as text; the reload Runnable was given to
                    // WechatPay in initView.
                    wechatPay.pay(item.getId() + "");
                } else if (view.getId() == R.id.add_appoint) {
                    Intent intent = new Intent(activity, AddAppointActivity.class);
                    intent.putExtra(AddAppointActivity.DATA_INFO, item.getId() + "");
                    startActivity(intent);
                } else if (view.getId() == R.id.contact_keeper) {
                    // Keepers chat under "w" followed by their id, as in the keeper list.
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setId("w" + item.getGuanJiaId());
                    chatInfo.setChatName("我的管家");
                    Intent intent = new Intent(activity, ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        String tabType = getIntent().getStringExtra(TAB_TYPE);
        if (!TextUtils.isEmpty(tabType)) {
            // Example: TAB_TYPE "2" gives tab 2 and selects 待完成, and getData then sends tabStatus
            // "1".
            tab = Integer.parseInt(tabType);
            // Selecting before the listener is added means no load fires here; the one first load
            // is the getData call at the end of this method.
            binding.tabLayout.getTabAt(tab).select();
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab t) {
                // tab is set first because getData reads this field to pick the filter.
                tab = t.getPosition();
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab t) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab t) {
            }
        });
        getData();
    }

    /**
     * Loads the orders of the current tab; the first tab sends no tabStatus and gets them all.
     */
    private void getData() {
        showLoadingDialog();
        Map<String, String> param = ParamUtil.getEmptyParam();
        // userFlag carries the signed-in user name from getEnv(); the access token goes as the
        // request's separate first argument.
        param.put("userFlag", getEnv().userName);
        if (tab > 0) {
            // The tab position is one ahead of the order status: tab 1 (待付款) sends "0", and tab 3
            // (已完成) sends "2".
            param.put("tabStatus", (tab - 1) + "");
        }
        // The request runs on the io scheduler, and both results come back on the main thread,
        // where the dialog and the adapter may be touched.
        RetrofitManager.getInstance().getOrderList(getEnv().access_token, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<OrderItemBean>>() {
                    @Override
                    public void accept(List<OrderItemBean> orderItemBeans) throws Exception {
                        dismissLoadingDialog();
                        // Cleared and refilled in place rather than replaced, because the adapter
                        // was built on this list object and the click handlers read it by
                        // position.
                        list.clear();
                        list.addAll(orderItemBeans);
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog closes on failure too, and the error goes to
                        // operateThrowable; the list keeps its previous rows.
                        dismissLoadingDialog();
                        operateThrowable(throwable);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume of this screen is passed on to WechatPay.
        wechatPay.onResume();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on MAIN because getData shows the loading dialog and must start on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderStatusEvent event) {
        // Reloads the current tab with its filter; which tab is selected stays unchanged.
        getData();
    }
}
