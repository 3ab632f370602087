/*
 * Sets a new password for a phone that has already passed the SMS step. initData reads the phone
 * and code from the intent extras. resetPwd checks the two typed passwords, sends them with that
 * phone and code, and on success posts ResetSucEvent and closes.
 */
package com.rendaro.ginkgohome.user;

import android.text.TextUtils;
import android.view.View;

import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityResetPwdBinding;
import com.rendaro.ginkgohome.event.ResetSucEvent;
import com.rendaro.ginkgohome.util.ParamUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 重置密码. ForgetPwdActivity passes the phone and the SMS code it checked for emptiness; the new
 * password is sent with both.
 */
public class ResetPwdActivity extends BaseActivity<ActivityResetPwdBinding> {
    public static final String RESET_CODE = "RESET_CODE";
    public static final String PHONE = "PHONE";

    private String code;
    private String phone;

    @Override
    protected void initView() {
        binding.enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPwd();
            }
        });
    }

    @Override
    protected void initData() {
        // Read once; both values are sent unchanged with every attempt.
        code = getIntent().getStringExtra(RESET_CODE);
        phone = getIntent().getStringExtra(PHONE);
    }

    private void resetPwd() {
        // Both entries are trimmed before they are compared, so "abc " and "abc" count as the same
        // password.
        String pwd1 = binding.pwd1.getText().toString().trim();
        String pwd2 = binding.pwd2.getText().toString().trim();
        if (TextUtils.isEmpty(pwd1)) {
            showToast("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            showToast("请再次输入新密码");
            return;
        }
        // This check runs after the empty checks, so each case gets its own message.
        if (!pwd1.equals(pwd2)) {
            showToast("两次输入的密码不一致");
            return;
        }
        showLoadingDialog();
        Map<String, String> map = ParamUtil.getEmptyParam();
        map.put("phone", phone);
        map.put("codetxt", code);
        // pwd1 equals pwd2 at this point, so either could be sent.
        map.put("password", pwd1);
        RetrofitManager.getInstance().resetPwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        dismissLoadingDialog();
                        showToast("密码修改成功");
                        // ForgetPwdActivity finishes on this event, so back leads to the login
                        // screen where the new password can be used.
                        EventBus.getDefault().post(new ResetSucEvent());
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        // On failure the screen stays open with its input, so the user can try
                        // again.
                        operateThrowable(throwable);
                    }
                });
    }
}
