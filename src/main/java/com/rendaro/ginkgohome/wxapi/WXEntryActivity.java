/*
 * Receives WeChat's callbacks. The SDK's handleIntent routes each incoming intent to onReq or
 * onResp on this activity. A successful SendAuth answer triggers an exchange of its code through
 * RetrofitManager.getWxInstance(). The resulting WxUserBean is posted on the default EventBus, and
 * the screen finishes whether the exchange succeeds or fails. Every other request or response
 * finishes the screen at once. The only state is the api handle, which is created in onCreate and
 * reused by onNewIntent.
 */
package com.rendaro.ginkgohome.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.bean.WxUserBean;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers here. An authorization (SendAuth) that succeeded has its code exchanged for the
 * openid/unionid/access_token, which is posted as a WxUserBean for LoginActivity and
 * UserInfoActivity; every other answer just closes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The same app id that LoginActivity registers, so WeChat routes its answer here.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Sent together with the app id and the code in the token exchange.
     */
    private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be created before any onNewIntent, which reuses this handle.
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        // false means the intent is not a WeChat callback, so no handler would ever close this
        // screen.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent calls return the newest callback.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // An authorization that was refused or cancelled, and the answers to shares, all take the
        // else branch and only finish the screen.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            getWxUserToken(((SendAuth.Resp) baseResp).code);
        } else {
            Logger.d("wx resp " + baseResp.getType() + " " + baseResp.errCode);
            finish();
        }
    }

    private void getWxUserToken(String code) {
        // The parameters are grant_type authorization_code, with the app id, the secret and the
        // one-time code from the answer.
        Map<String, String> param = new TreeMap<>();
        param.put("appid", WX_APP_ID);
        param.put("secret", WX_APP_SECRET);
        param.put("code", code);
        param.put("grant_type", "authorization_code");
        // Uses the WeChat client, not the app's backend client returned by getInstance.
        RetrofitManager.getWxInstance().getWxUserToken(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WxUserBean>() {
                    @Override
                    public void accept(WxUserBean wxUserBean) throws Exception {
                        // The bean is posted on the main thread before the screen finishes, so the
                        // login or user-info screen receives the ids.
                        EventBus.getDefault().post(wxUserBean);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Nothing is posted on failure, so a screen waiting for a WxUserBean gets
                        // no answer.
                        Logger.e(throwable.getMessage());
                        finish();
                    }
                });
    }
}
