/*
 * Books a service appointment for an existing order. The order id comes in as an intent extra, and
 * the order detail is fetched and shown. For orders that have a XiangMuId, the order's specs
 * appear as a two-column toggle grid, and the sale prices of the selected specs are summed into
 * the displayed price. A date panel, filled from a separately fetched time list, writes the chosen
 * time into dataSelect. On confirm, updateAppoint validates the inputs, posts the appointment, and
 * on success broadcasts an OrderStatusEvent and closes the screen.
 */
package com.rendaro.ginkgohome.mall.service;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.StandardNewAdapter;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.CreateServiceBean;
import com.rendaro.ginkgohome.bean.StandardBean;
import com.rendaro.ginkgohome.bean.TimeBean;
import com.rendaro.ginkgohome.databinding.ActivityAddAppointBinding;
import com.rendaro.ginkgohome.event.OrderStatusEvent;
import com.rendaro.ginkgohome.timedialog.TimeDialog;
import com.rendaro.ginkgohome.timedialog.TimeDialogAchieve;
import com.rendaro.ginkgohome.util.GridInset;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddAppointActivity extends BaseActivity<ActivityAddAppointBinding> {
    /**
     * Intent extra key; its value is read as the order id in initData.
     */
    public static final String DATA_INFO = "DATA_INFO";
    /**
     * Sent both as orderId when loading the detail and as userOrderId when booking.
     */
    private String order_id;
    /**
     * Stays null until the detail request succeeds; updateView, updatePrice and updateAppoint all
     * read it.
     */
    private CreateServiceBean data;
    private TimeDialog timeDialog;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced, and each change is followed by a notify call.
     */
    private List<StandardBean> standardList = new ArrayList<>();
    private StandardNewAdapter adapter;

    @Override
    protected void initView() {
        // The dialog drives the views inside the datePick include. Its confirm callback writes the
        // chosen time into dataSelect, which updateAppoint later requires to be non-empty, and
        // then hides the panel.
        timeDialog = new TimeDialogAchieve(
                binding.datePick.calendarView,
                binding.datePick.magicIndicator,
                binding.datePick.tvYear,
                binding.datePick.tvMonth,
                binding.datePick.tvSure,
                binding.datePick.llDate,
                binding.datePick.tvLeft,
                binding.datePick.tvRight,
                binding.datePick.timeListView, this, new TimeDialogAchieve.OnSureListener() {
            @Override
            public void onSure(String date_time) {
                binding.dataSelect.setText(date_time);
                binding.datePick.llDate.setVisibility(View.GONE);
            }
        });
        // Loads the selectable times into the dialog independently of the order detail request.
        getTimeList();
        binding.btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateAppoint();
            }
        });

        binding.dataSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        binding.datePick.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.datePick.llDate.setVisibility(View.GONE);
            }
        });
        binding.datePick.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.datePick.llDate.setVisibility(View.GONE);
            }
        });
        // Items only appear after updateView copies the order's spec list in, so by the time a
        // click handler runs, data is already set.
        adapter = new StandardNewAdapter(standardList);
        int spacingInPixels = activity.getResources().getDimensionPixelSize(R.dimen.spacing_grid_sku);
        // The inset uses a span of 2 to match the two-column GridLayoutManager set below.
        GridInset inset = new GridInset(2, spacingInPixels, false);
        binding.listStandard.addItemDecoration(inset);
        binding.listStandard.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.listStandard.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Toggles rather than selects exclusively, so any number of specs can be chosen at
                // once; the price is then recomputed from all selected items.
                standardList.get(position).selected = !standardList.get(position).selected;
                adapter.notifyDataSetChanged();
                updatePrice();
            }
        });
    }

    //来更新服务价格
    private void updatePrice() {
        // Orders without a XiangMuId keep the paid amount that updateView wrote instead.
        if (!TextUtils.isEmpty(data.getXiangMuId())) {//有项目ID 类型为新的套餐类型
            double price = 0.0d;
            for (StandardBean bean : standardList) {
                if (bean.selected) {
                    price += bean.getSalePrice();
                }
            }
            // Double concatenation prints the raw value; for example, selected specs at 30.0 and
            // 45.5 show 75.5, and with none selected it shows 0.0.
            binding.orderMount.setText("服务价格：" + price+"元");
        }
    }

    @Override
    protected void initData() {
        // If the extra is absent, order_id is null and is sent as-is in the request.
        order_id = getIntent().getStringExtra(DATA_INFO);
        getServiceOrderDetail();
    }

    private void getServiceOrderDetail() {
        showLoadingDialog();
        Map<String, String> params = ParamUtil.getEmptyParam();
        params.put("orderId", order_id);
        RetrofitManager.getInstance().getNewServiceOrder(getEnv().access_token,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CreateServiceBean>() {
                    @Override
                    public void accept(CreateServiceBean bean) throws Exception {
                        // Must be assigned before updateView, which reads it directly.
                        data = bean;
                        updateView();
                        dismissLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure data stays null, so the confirm button later does nothing.
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    private void getTimeList() {
        showLoadingDialog();
        Map<String, String> params = ParamUtil.getEmptyParam();
        params.put("sellerId", "13");
        RetrofitManager.getInstance().getTimeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TimeBean>>() {
                    @Override
                    public void accept(List<TimeBean> list) throws Exception {
                        // The fetched list replaces whatever times the dialog held; until this
                        // arrives the panel can be opened with no times.
                        timeDialog.setTimeDate(list);
                        dismissLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    private void showDatePicker() {
        binding.datePick.llDate.setVisibility(View.VISIBLE);
    }

    private void updateAppoint() {
        // data is only set once the order detail request succeeds; before that, or after a failed
        // load, there is no order to book.
        if (data == null) {
            return;
        }
        // A spec choice is only required for this order type; other orders go straight to the time
        // check.
        if (!TextUtils.isEmpty(data.getXiangMuId())) {//有项目ID 类型为新的套餐类型
            boolean isSelect = false;
            for (StandardBean bean : standardList) {
                if (bean.selected) {
                    isSelect = true;
                    break;
                }
            }
            if (!isSelect) {
                showToast("请选择规格");
                return;
            }
        }
        // The time can only come from the dialog's confirm callback, so an empty field means the
        // user never confirmed a time.
        if (TextUtils.isEmpty(binding.dataSelect.getText().toString().trim())) {
            showToast("请选择预约时间");
            return;
        }
        showLoadingDialog();
        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap<String, String>();
        // The consignee field is a JSON object string, parsed into a map so its name, address,
        // doorNum and phone can be read by key.
        Map<String, String> map_consignee = gson.fromJson(data.getConsignee(), map.getClass());
        binding.tvServicedPatients.setText(map_consignee.get("name"));
        String doorNum = map_consignee.get("doorNum");
        String site = map_consignee.get("address");
        // The door number is appended directly, without a separator, and only when it is non-empty
        // and not the literal text "null"; for example, address "Block 5" with doorNum "301"
        // becomes "Block 5301".
        if (!TextUtils.isEmpty(doorNum) && !doorNum.equals("null")) {
            site = site + doorNum;
        }
        binding.tvServicedSite.setText(site);
        binding.phone.setText(map_consignee.get("phone"));
        // Values are Objects because specIds is a list, while every other value is a string.
        Map<String, Object> params = new HashMap<>();
        // The plain address is sent, not the combined site text shown on screen.
        params.put("address", map_consignee.get("address"));
        params.put("consignee", data.getConsignee());
        // Only the first goods order is used; when the list is empty, goodsOrderId and mxName are
        // left out of the request.
        if (data.getGoodsOrderList() != null && data.getGoodsOrderList().size() > 0) {
            CreateServiceBean.GoodsOrderListDTO bean = data.getGoodsOrderList().get(0);
            params.put("goodsOrderId", bean.getId() + "");
            params.put("mxName", bean.getName());
        }
        params.put("name", map_consignee.get("name"));
        params.put("orderStatus", data.getOrderStatus() + "");
        // The order's expire time is what goes out as orderTime.
        params.put("orderTime", data.getExpireTime());
        params.put("phone", map_consignee.get("phone"));
        params.put("serviceTime", binding.dataSelect.getText().toString());
        params.put("remark", binding.remark.getText().toString().trim());
        params.put("isSync", "0");
        params.put("userOrderId", order_id);
        if (!TextUtils.isEmpty(data.getXiangMuId())) {//有项目ID 类型为新的套餐类型
            List<String> selectIds = new ArrayList<>();
            for (StandardBean bean : standardList) {
                if (bean.selected) {
                    selectIds.add(bean.getId() + "");
                }
            }
            // Holds the id of each selected spec as a string, in list order.
            params.put("specIds", selectIds);
        }
        RetrofitManager.getInstance().updateAppoint(getEnv().access_token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement bean) throws Exception {
                        Logger.d(bean);
                        dismissLoadingDialog();
                        showToast("新增预约成功");
                        // Listeners for OrderStatusEvent are told the order changed before this
                        // screen closes.
                        EventBus.getDefault().post(new OrderStatusEvent());
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the screen stays open with the user's choices intact, so
                        // confirm can be pressed again.
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    private void updateView() {
        // Product name, image, bill number and creation time are shown only when a goods order
        // exists.
        if (data.getGoodsOrderList() != null && data.getGoodsOrderList().size() > 0) {
            CreateServiceBean.GoodsOrderListDTO bean = data.getGoodsOrderList().get(0);
            binding.tvProductName.setText(bean.getName());
            ImageLoader.loadImage(bean.getThumb(), binding.photo);
            binding.orderNo.setText("订单号：" + data.getBillNo());
            // A missing creation time shows just the label rather than the text "null".
            binding.createTime.setText("下单时间：" + (TextUtils.isEmpty(bean.getCreateTime()) ? "" : bean.getCreateTime()));
            if (TextUtils.isEmpty(data.getXiangMuId())) {//不是新的套餐类型展示实付款信息
                // For package orders this label is instead set by updatePrice further down.
                binding.orderMount.setText("实付款：" + data.getPayMoney()+"元");
            }
        }
        Gson gson = new Gson();
        HashMap<String, String> map = new HashMap<String, String>();
        Map<String, String> map_consignee = gson.fromJson(data.getConsignee(), map.getClass());
        binding.tvServicedPatients.setText(map_consignee.get("name"));
        String doorNum = map_consignee.get("doorNum");
        String address = map_consignee.get("address");
        if (!TextUtils.isEmpty(doorNum) && !doorNum.equals("null")) {
            address = address + doorNum;
        }
        binding.tvServicedSite.setText(address);
        binding.phone.setText(map_consignee.get("phone"));
        if (!TextUtils.isEmpty(data.getXiangMuId())) {//有项目ID 类型为新的套餐类型
            // The order's specs become the grid contents, and the price starts from whatever
            // selection state the response carries.
            if (data.getSpecList() != null && data.getSpecList().size() > 0) {
                binding.llStandard.setVisibility(View.VISIBLE);
                standardList.clear();
                standardList.addAll(data.getSpecList());
                adapter.notifyDataSetChanged();
                updatePrice();
            } else {
                showToast("当前订单无规格信息，请联系客服");
                // A package order without specs cannot be booked, so the screen closes after the
                // toast instead of staying without a spec grid.
                finish();
            }
        }
    }
}
