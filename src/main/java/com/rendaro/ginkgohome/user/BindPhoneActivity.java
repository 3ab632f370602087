/*
 * Links a phone number to a WeChat user and logs in with it. initData reads the WeChat user and an
 * origin tag from the starting intent. The code button asks for an SMS code of type "1" and starts
 * a countdown on success. The enter button sends the phone, the code and the WeChat openid and
 * unionid to the login call. On success the login data is stored, the home screen opens only when
 * the origin is "welcome", a LoginSuccessEvent is posted and the screen closes.
 */
package com.rendaro.ginkgohome.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.LoginBean;
import com.rendaro.ginkgohome.bean.WxUserBean;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.databinding.ActivityBindPhoneBinding;
import com.rendaro.ginkgohome.event.LoginSuccessEvent;
import com.rendaro.ginkgohome.util.CountDown;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {
    /**
     * Intent extra key under which callers pass the serialized WxUserBean; login reads openid and
     * unionid from it.
     */
    public static final String DATA = "DATA";
    /**
     * Attached to tvGetCode in initView and started only from the success branch of getCode.
     */
    private CountDown mCountDown = new CountDown();
    private WxUserBean wxUserBean;
    /**
     * Filled from the "FROM_DATA" extra and null when that extra is absent; only the exact value
     * "welcome" changes what happens after login.
     */
    private String from=null;

    @Override
    protected void initView() {
        mCountDown.setTextView(binding.tvGetCode);
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        binding.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void getCode() {
        showLoadingDialog();
        Map<String, String> map = ParamUtil.getEmptyParam();
        map.put("phone", binding.account.getText().toString().trim());
        map.put("type", "1");
        // Any string reply counts as success and starts the countdown; the body is not compared
        // with "true", unlike the reset screen.
        RetrofitManager.getInstance().getSmsCode( map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        dismissLoadingDialog();
                        mCountDown.start();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the countdown is not started, so the code can be requested
                        // again at once.
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });

    }

    @Override
    protected void initData() {
        wxUserBean = (WxUserBean) getIntent().getSerializableExtra(DATA);
        from =getIntent().getStringExtra("FROM_DATA");
    }

    private void login() {
        // Only emptiness is checked here. The phone is sent trimmed, as getCode sends it.
        if (TextUtils.isEmpty(binding.account.getText().toString())) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.pwd.getText().toString())) {
            showToast("请输入密验证码");
            return;
        }
        showLoadingDialog();
        Map<String, String> map = ParamUtil.getEmptyParam();
        map.put("phone", binding.account.getText().toString().trim());
        map.put("type", "1");
        // Both identifiers come from the WxUserBean that initData read from the intent under DATA.
        map.put("openid", wxUserBean.getOpenid());
        map.put("unionid", wxUserBean.getUnionid());
        // Only emptiness of the code is checked above, and the code is sent untrimmed, unlike the
        // phone.
        map.put("codetxt", binding.pwd.getText().toString());
        RetrofitManager.getInstance().login("yxjloginPhone",map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean response) throws Exception {
                        // User info is kept before the home screen starts and before the event is
                        // posted.
                        getEnv().keepUserInfo(response);
                        dismissLoadingDialog();
                        // Coming from the welcome screen there is no home screen underneath yet
                        if(!TextUtils.isEmpty(from)&&from.equals("welcome"))
                            startActivity(new Intent(activity, HomeActivity.class));
                        // Posted on every successful login, whether or not HomeActivity was
                        // started above.
                        EventBus.getDefault().post(new LoginSuccessEvent());
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The screen stays open with the entered phone and code, so the user can
                        // correct them and submit again.
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });
    }

}
