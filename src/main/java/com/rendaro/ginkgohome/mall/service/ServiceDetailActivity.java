/*
 * Loads one service by the ID extra and fills three layers from the same detail: the page itself,
 * the sku panel and the share poster. The sku panel collects a spec from the grid and a served
 * person. The person arrives as a PatientBean on EventBus after choosePatient opens
 * ServicedPatientsActivity. createOrder creates the order once and hands its id to WechatPay,
 * whose callback hides the panel and posts OrderStatusEvent. Changing the spec or the person
 * clears the kept order id, so the next press creates a fresh order. The EventBus registration
 * made in initView is removed in onDestroy.
 */
package com.rendaro.ginkgohome.mall.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.BigImgAdapter;
import com.rendaro.ginkgohome.adapter.FrequencyAdapter;
import com.rendaro.ginkgohome.adapter.MaterialNewAdapter;
import com.rendaro.ginkgohome.adapter.PhotoAdapter;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.FrequencyBean;
import com.rendaro.ginkgohome.bean.PatientBean;
import com.rendaro.ginkgohome.bean.ServcieDetailBean;
import com.rendaro.ginkgohome.databinding.ActivityServiceDetailBinding;
import com.rendaro.ginkgohome.event.OrderStatusEvent;
import com.rendaro.ginkgohome.im.KeeperListActivity;
import com.rendaro.ginkgohome.user.LoginActivity;
import com.rendaro.ginkgohome.util.GridInset;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.rendaro.ginkgohome.util.Snapshot;
import com.rendaro.ginkgohome.base.WechatPay;
import com.rendaro.ginkgohome.util.WechatUtil;
import com.rendaro.ginkgohome.widget.flowlayout.TagFlowLayout;
import com.rendaro.ginkgohome.widget.flowlayout.adapter.TagItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One service of the catalogue, identified by the ID extra: its photos, price and detail pictures.
 * The sku panel chooses a spec and the person served (ServicedPatientsActivity posts the chosen
 * PatientBean), creates the order and pays it through WeChat; the share poster sends a picture of
 * the service to WeChat.
 */
public class ServiceDetailActivity extends BaseActivity<ActivityServiceDetailBinding> {
    /**
     * Intent extra key for the service id; initData reads it once and getDetail sends it as the
     * "id" parameter.
     */
    public static final String ID = "ID";
    /**
     * Edge in pixels of the square thumbnail sent with a shared picture; the poster is scaled to
     * 150 by 150 whatever its own proportions.
     */
    private static final int THUMB_SIZE = 150;
    private String id;
    /**
     * Null until getDetail succeeds; showSku and showShare return early while it is null, so
     * neither layer opens over an empty page.
     */
    private ServcieDetailBean data;
    private PhotoAdapter photoAdapter;
    private BigImgAdapter bigImgAdapter;
    private FrequencyAdapter frequencyAdapter;
    /**
     * The same list instance is handed to bigImgAdapter, so updateView clears and refills it
     * rather than assigning a new list.
     */
    private List<ServcieDetailBean.ImageListDTO> bigImgList = new ArrayList<>();
    /**
     * Shared with frequencyAdapter in the same way; selectFrequency indexes it by the tapped
     * adapter position.
     */
    private List<FrequencyBean> frequencyList = new ArrayList<>();
    /**
     * The chosen spec, or null when none is chosen; updateView resets it to null on every load.
     */
    private FrequencyBean frequency;
    /**
     * The served person last posted on EventBus; while it is null, createOrder stops with a toast.
     */
    private PatientBean patient;
    // The order made for the current spec and person; a second press pays it again instead of
    // creating another one.
    private String orderId;
    private IWXAPI api;
    private WechatPay wechatPay;

    @Override
    protected void initView() {
        // Registered before any listener can open ServicedPatientsActivity, so the PatientBean
        // posted from there reaches onEventMainThread.
        EventBus.getDefault().register(this);
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The runnable given to WechatPay closes the sku panel and posts OrderStatusEvent to any
        // subscriber.
        wechatPay = new WechatPay(activity, api, new Runnable() {
            @Override
            public void run() {
                hideSku();
                EventBus.getDefault().post(new OrderStatusEvent());
            }
        });
        binding.detail.leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        photoAdapter = new PhotoAdapter();
        binding.detail.photoPager.setAdapter(photoAdapter);
        // Keeps the "n/total" counter in step with the visible photo; updateView also resets it to
        // the first page after new data.
        binding.detail.photoPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updatePageIndex(position);
            }
        });
        bigImgAdapter = new BigImgAdapter(bigImgList);
        binding.detail.listBigImg.setLayoutManager(new LinearLayoutManager(activity));
        binding.detail.listBigImg.setAdapter(bigImgAdapter);
        // One listener serves both the share icon and its label.
        View.OnClickListener shareListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        };
        binding.detail.imgShare.setOnClickListener(shareListener);
        binding.detail.tvShare.setOnClickListener(shareListener);

        binding.bottom.btnAppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSku();
            }
        });
        binding.bottom.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Contacting a keeper needs a login; with no access token the login screen opens
                // instead.
                if (TextUtils.isEmpty(getEnv().access_token)) {
                    startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    startActivity(new Intent(activity, KeeperListActivity.class));
                }
            }
        });
        binding.bottom.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:400-000-0000"));
                startActivity(intent);
            }
        });

        binding.maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSku();
            }
        });
        binding.sku.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSku();
            }
        });
        frequencyAdapter = new FrequencyAdapter(frequencyList);
        // Two columns with the sku spacing between cells; the column count given to GridInset
        // matches the GridLayoutManager's 2.
        int spacingInPixels = activity.getResources().getDimensionPixelSize(R.dimen.spacing_grid_sku);
        binding.sku.listFrequency.addItemDecoration(new GridInset(2, spacingInPixels, false));
        binding.sku.listFrequency.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.sku.listFrequency.setAdapter(frequencyAdapter);
        frequencyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectFrequency(position);
            }
        });
        // The person served is one tag: a prompt until ServicedPatientsActivity posts the choice.
        binding.sku.listMaterial.setMaxSelectCount(1);
        // Any selection change on the single tag opens the person chooser; the tag only displays
        // the current choice and is rebuilt when a PatientBean arrives.
        binding.sku.listMaterial.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void OnSelect(Set<Integer> selectPosSet) {
                choosePatient();
            }
        });
        binding.sku.tvMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePatient();
            }
        });
        // Shows the prompt tag before any person has been chosen.
        updatePatientTag();
        binding.sku.btnAppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });

        binding.rlShare.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideShare();
            }
        });
        binding.rlShare.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideShare();
            }
        });
        binding.rlShare.llWechatMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WXSceneSession sends the poster to a chat; the next listener uses
                // WXSceneTimeline to post it to the timeline.
                shareWechat(SendMessageToWX.Req.WXSceneSession);
            }
        });
        binding.rlShare.llWechatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWechat(SendMessageToWX.Req.WXSceneTimeline);
            }
        });
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra(ID);
        getDetail();
    }

    private void getDetail() {
        // The loading dialog is dismissed on both the success and the error path of this request.
        showLoadingDialog();
        Map<String, String> param = ParamUtil.getEmptyParam();
        param.put("id", id);
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can update views directly.
        RetrofitManager.getInstance().getServiceDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ServcieDetailBean>() {
                    @Override
                    public void accept(ServcieDetailBean bean) throws Exception {
                        dismissLoadingDialog();
                        data = bean;
                        updateView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        operateThrowable(throwable);
                    }
                });
    }

    private void updateView() {
        // imageList is the photo pager at the top, skuimageList the detail pictures below it.
        List<ServcieDetailBean.ImageListDTO> photos = data.getImageList() == null ? new ArrayList<ServcieDetailBean.ImageListDTO>() : data.getImageList();
        photoAdapter.setmDatas(photos);
        photoAdapter.notifyDataSetChanged();
        // An empty pager would make the counter read "1/0", so it is hidden when there are no
        // photos.
        binding.detail.pageIndex.setVisibility(photos.size() > 0 ? View.VISIBLE : View.GONE);
        updatePageIndex(0);
        // An empty sale price leaves just "￥"; the same string is reused for the sku panel and the
        // share poster.
        String price = "￥" + (TextUtils.isEmpty(data.getSalePrice()) ? "" : data.getSalePrice());
        binding.detail.price.setText(price);
        binding.detail.name.setText(data.getName());
        binding.detail.type.setText(data.getCategoryName());
        // Service length, e.g. "服务时长：60-90分钟"; hidden when the service gives none.
        if (data.getZuiDiFwsc() > 0 || data.getZuiGaoFwsc() > 0) {
            String unit = TextUtils.isEmpty(data.getFuWuScdwmc()) ? "" : data.getFuWuScdwmc();
            String length = data.getZuiDiFwsc() == data.getZuiGaoFwsc() || data.getZuiGaoFwsc() == 0
                    ? data.getZuiDiFwsc() + "" : data.getZuiDiFwsc() + "-" + data.getZuiGaoFwsc();
            binding.detail.time.setText("服务时长：" + length + unit);
        } else {
            binding.detail.time.setText("");
        }
        // The range of use ("a,b,c") is shown as tags.
        binding.detail.qmuidemoFloatlayout.removeAllViews();
        if (!TextUtils.isEmpty(data.getShiYongFw())) {
            // Splits on an ASCII or a full-width comma; for "A, B，，C" the trimmed pieces give tags
            // A, B and C, and the empty piece is dropped.
            for (String scope : data.getShiYongFw().split("[,，]")) {
                if (!TextUtils.isEmpty(scope.trim())) {
                    binding.detail.qmuidemoFloatlayout.addView(createTag(scope.trim()));
                }
            }
        }
        // The tag row is hidden when no tag was added.
        binding.detail.qmuidemoFloatlayout.setVisibility(binding.detail.qmuidemoFloatlayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        bigImgList.clear();
        if (data.getSkuimageList() != null) {
            bigImgList.addAll(data.getSkuimageList());
        }
        bigImgAdapter.notifyDataSetChanged();

        // The first photo doubles as the picture of the sku panel and the poster; with no photos
        // null is passed to ImageLoader.
        String photo = photos.size() > 0 ? photos.get(0).getUrl() : null;
        ImageLoader.loadImage(photo, binding.sku.photo);
        binding.sku.name.setText(data.getName());
        binding.sku.price.setText(price);
        frequencyList.clear();
        if (data.getSpecList() != null) {
            frequencyList.addAll(data.getSpecList());
        }
        // The spec list was just replaced, so an earlier choice no longer applies; the panel price
        // is back to the service price set above.
        frequency = null;
        frequencyAdapter.setName(data.getName());
        frequencyAdapter.notifyDataSetChanged();

        ImageLoader.loadImage(photo, binding.rlShare.imgProduct);
        binding.rlShare.name.setText(data.getName());
        binding.rlShare.price.setText(price);
    }

    private TextView createTag(String text) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        // The size is in sp, the default unit of setTextSize, with an opaque orange text color.
        textView.setTextSize(12);
        textView.setTextColor(0xFFEF5C00);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_tag);
        // Padding is 6dp sideways and a third of that vertically, using integer division: at
        // density 3 that is 18 px and 6 px, at density 1.5 it is 9 px and 3 px.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 3, padding, padding / 3);
        return textView;
    }

    private void updatePageIndex(int position) {
        // position is zero-based, so position 1 of 5 photos reads "2/5".
        binding.detail.pageIndex.setText((position + 1) + "/" + photoAdapter.getItemCount());
    }

    /**
     * Selects one spec: its price replaces the service price in the panel.
     */
    private void selectFrequency(int position) {
        // Every flag is cleared first so that only the tapped spec stays highlighted.
        for (FrequencyBean bean : frequencyList) {
            bean.setSelect(false);
        }
        frequency = frequencyList.get(position);
        frequency.setSelect(true);
        frequencyAdapter.notifyDataSetChanged();
        String price = frequency.getSalePrice() + "";
        // Drops a trailing ".0": 199.0 shows as "199", while 199.5 stays "199.5".
        price = price.endsWith(".0") ? price.replace(".0", "") : price;
        binding.sku.price.setText("￥" + price);
        // An order already made belongs to the previous spec; clearing the id makes the next press
        // create a new one instead of paying the old one.
        orderId = null;
    }

    private void choosePatient() {
        // Picking a person needs a login; without an access token the login screen opens.
        if (TextUtils.isEmpty(getEnv().access_token)) {
            startActivity(new Intent(activity, LoginActivity.class));
        } else {
            startActivity(new Intent(activity, ServicedPatientsActivity.class));
        }
    }

    private void updatePatientTag() {
        List<TagItem> tagItems = new ArrayList<>();
        if (patient == null) {
            // Prompt tag with an empty id, shown while no person is chosen.
            tagItems.add(new TagItem("请选择服务对象", 0, ""));
        } else {
            // Name and phone separated by two spaces, with the patient id as the tag id.
            tagItems.add(new TagItem(patient.getName() + "  " + patient.getPhone(), 0, patient.getId()));
        }
        // A new adapter is set each time, which redraws the single tag.
        binding.sku.listMaterial.setTagAdapter(new MaterialNewAdapter(tagItems));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PatientBean bean) {
        patient = bean;
        // The kept order was made for the previous person, so it is dropped for the same reason as
        // in selectFrequency.
        orderId = null;
        updatePatientTag();
    }

    private void showSku() {
        if (data == null) {
            return;
        }
        binding.maskView.setVisibility(View.VISIBLE);
        binding.sku.getRoot().setVisibility(View.VISIBLE);
    }

    private void hideSku() {
        binding.maskView.setVisibility(View.GONE);
        binding.sku.getRoot().setVisibility(View.GONE);
    }

    /**
     * Creates the order for the chosen spec and person (login needed), then pays it.
     */
    private void createOrder() {
        if (TextUtils.isEmpty(getEnv().access_token)) {
            startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // A spec is required only when the service has specs; a service without specs orders with
        // no specId.
        if (frequencyList.size() > 0 && frequency == null) {
            showToast("请选择规格");
            return;
        }
        if (patient == null) {
            showToast("请选择服务对象");
            return;
        }
        // A second press after an order was created pays that order again instead of creating
        // another.
        if (!TextUtils.isEmpty(orderId)) {
            wechatPay.pay(orderId);
            return;
        }
        showLoadingDialog();
        // The consignee travels as a JSON text with the keys the order screens read back.
        Map<String, String> consignee = new HashMap<>();
        consignee.put("name", patient.getName());
        consignee.put("phone", patient.getPhone());
        consignee.put("address", patient.getAddress());
        consignee.put("doorNum", patient.getDoorNum());
        Map<String, Object> params = new HashMap<>();
        // goodsId comes from the loaded detail, not from the ID extra.
        params.put("goodsId", data.getId() + "");
        if (frequency != null) {
            params.put("specId", frequency.getId() + "");
        }
        params.put("consigneeId", patient.getId());
        // OrderDetailActivity.updateInfo parses this JSON and reads back the keys name, phone,
        // address and doorNum.
        params.put("consignee", new Gson().toJson(consignee));
        params.put("userFlag", getEnv().userName);
        RetrofitManager.getInstance().createOrder(getEnv().access_token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        dismissLoadingDialog();
                        // Stored before paying so a later press can resume payment of the same
                        // order; on an error it stays null, so the next press retries creation.
                        orderId = str;
                        // Subscribers hear of the new order as soon as it exists, before payment
                        // is attempted.
                        EventBus.getDefault().post(new OrderStatusEvent());
                        wechatPay.pay(orderId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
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

    private void showShare() {
        if (data == null) {
            return;
        }
        binding.rlShare.getRoot().setVisibility(View.VISIBLE);
    }

    private void hideShare() {
        binding.rlShare.getRoot().setVisibility(View.GONE);
    }

    private void shareWechat(int scene) {
        // Snapshot turns the poster view into a bitmap that becomes the shared image.
        Bitmap bitmap = new Snapshot(binding.rlShare.poster).apply();
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is scaled from the full bitmap, so this must come before recycle on the
        // next line.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        msg.thumbData = WechatUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction string.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
        hideShare();
    }

    @Override
    public void onBackPressed() {
        // Back closes the share layer first, then the sku panel, and only leaves the screen when
        // neither is visible.
        if (binding.rlShare.getRoot().getVisibility() == View.VISIBLE) {
            hideShare();
        } else if (binding.sku.getRoot().getVisibility() == View.VISIBLE) {
            hideSku();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initView so this destroyed screen no longer receives
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
