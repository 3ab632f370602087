/*
 * First step of a password reset. getCode asks for an SMS code of type "4" for the entered phone,
 * and the enter button passes the trimmed phone and code to ResetPwdActivity. This screen stays
 * underneath and listens on EventBus for ResetSucEvent, closing itself when one arrives. It
 * registers in initView and unregisters in onDestroy.
 */
package com.rendaro.ginkgohome.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityForgetPwdBinding;
import com.rendaro.ginkgohome.event.ResetSucEvent;
import com.rendaro.ginkgohome.util.CountDown;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding> {

    private CountDown mCountDown = new CountDown();

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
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
                // Only the code is required; the account is passed on trimmed even when empty,
                // since it is not checked here.
                String code = binding.code.getText().toString().trim();
                String account = binding.account.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                Intent intent = new Intent(activity, ResetPwdActivity.class);
                intent.putExtra(ResetPwdActivity.RESET_CODE, code);
                intent.putExtra(ResetPwdActivity.PHONE, account);
                startActivity(intent);
            }
        });
    }

    private void getCode() {
        String mobile = binding.account.getText().toString().trim();
        // Rejects an empty number or one shorter than 11 characters, e.g. a 10-character entry;
        // longer entries and non-digit characters pass.
        if(TextUtils.isEmpty(mobile)||mobile.length()<11){
            showToast("请检查手机号");
            return;
        }
        showLoadingDialog();
        Map<String, String> map = ParamUtil.getEmptyParam();
        map.put("phone", mobile);
        map.put("type", "4");
        // The subscription is added to the inherited disposables container.
        disposables.add(RetrofitManager.getInstance().getSmsCode( map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        dismissLoadingDialog();
                        // Only the exact body "true" starts the countdown; any other reply shows a
                        // failure toast and leaves the button ready for another request.
                        if("true".equals(response)){
                            mCountDown.start();
                        }else{
                            showToast("获取验证码失败");
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                }));

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; closes this screen when ResetSucEvent is posted, so it is not
     * left behind the reset flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ResetSucEvent event) {
        finish();
    }
}
