package com.rendaro.ginkgohome.base;

import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.bean.PrePayBean;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays one order through WeChat for a screen: gets the prepay order, hands it to WeChat and
 * checks the order when the screen resumes (the screen calls onResume). onPaid runs once the
 * order is paid.
 */
public class WechatPay {
    private BaseActivity activity;
    private IWXAPI api;
    private Runnable onPaid;
    private String orderId;
    // Set while WeChat shows the payment, so onResume checks the order on the way back.
    private boolean isPaying = false;

    public WechatPay(BaseActivity activity, IWXAPI api, Runnable onPaid) {
        this.activity = activity;
        this.api = api;
        this.onPaid = onPaid;
    }

    public void pay(String orderId) {
        // Kept for checkOrder, which runs later from onResume or from the branch for when WeChat
        // is not installed.
        this.orderId = orderId;
        activity.showLoadingDialog();
        Map<String, String> param = ParamUtil.getEmptyParam();
        param.put("orderId", orderId);
        // Runs on io and delivers on the main thread, so the dialog and toast calls stay on the UI
        // thread.
        RetrofitManager.getInstance().getPrePayNo(activity.getEnv().access_token, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PrePayBean>() {
                    @Override
                    public void accept(PrePayBean bean) throws Exception {
                        // The dialog is dismissed on both outcomes, before WeChat takes over the
                        // screen.
                        activity.dismissLoadingDialog();
                        toWechatPay(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        activity.dismissLoadingDialog();
                        activity.operateThrowable(throwable);
                    }
                });
    }

    /**
     * Hands the prepay order to WeChat; the order is checked when WeChat returns. Without WeChat
     * nothing can be paid, so the order is checked at once.
     */
    private void toWechatPay(PrePayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        if (api.isWXAppInstalled()) {
            // Set before sendReq, so the resume that follows WeChat's return triggers the check.
            isPaying = true;
            api.sendReq(req);
        } else {
            activity.showToast("未安装微信");
            // onPaid runs here only if the server already reports the order as paid.
            checkOrder();
        }
    }

    public void onResume() {
        if (isPaying) {
            // Cleared first, so a later resume from some other screen does not check the order
            // again.
            isPaying = false;
            checkOrder();
        }
    }

    private void checkOrder() {
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        RetrofitManager.getInstance().checkOrder(activity.getEnv().access_token, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        Logger.d(str);
                        // "1" is a paid order; anything else leaves it unpaid.
                        if ("1".equals(str)) {
                            activity.showToast("支付成功");
                            onPaid.run();
                        } else {
                            activity.showToast("订单未支付");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed check is not retried: isPaying is already false by this point.
                        activity.operateThrowable(throwable);
                    }
                });
    }
}
