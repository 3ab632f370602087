/*
 * Registers a phone number with two server calls on one screen. The enter button reads step. In
 * step 1, register sends the phone and SMS code to the phone-code login, keeps the answer along
 * with the phone and code, and switches the form. In step 2, setPassword sends that phone and code
 * with the new password; only after it succeeds does it store the kept session and close the
 * screen. getCode requests the code and starts the 60-second countdown on the code view, which
 * register and onDestroy cancel. A failed call leaves step unchanged, so the same button retries.
 */
package com.rendaro.ginkgohome.user;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.LoginBean;
import com.rendaro.ginkgohome.databinding.ActivityRegisterAcitivtyBinding;
import com.rendaro.ginkgohome.util.CountDown;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 注册, in two steps on one screen. Step 1: phone and SMS code; the phone-code login creates the
 * account. Step 2: the second field becomes the password, which is set with the same phone and
 * code; only then is the session stored.
 */
public class RegisterAcitivty extends BaseActivity<ActivityRegisterAcitivtyBinding> {

    /**
     * Bound to tvGetCode in initView; start() reads that view, so setTextView must come first.
     */
    private CountDown mCountDown = new CountDown();
    /**
     * 1: phone and code; 2: password.
     */
    private int step = 1;
    /**
     * phone and code are taken in step 1 and resent unchanged in step 2, where their fields are
     * hidden or reused.
     */
    private String phone;
    private String code;
    /**
     * The session from step 1, held but not stored until the password is set.
     */
    private LoginBean loginBean;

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
                // step only moves from 1 to 2, in register's success handler.
                if (step == 2) {
                    setPassword();
                } else {
                    register();
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getCode() {
        String mobile = binding.account.getText().toString().trim();
        // Only a lower bound: "1380013800" (10 digits) is refused, while 12 or more characters
        // pass.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            showToast("请检查手机号");
            return;
        }
        showLoadingDialog();
        Map<String, String> map = ParamUtil.getEmptyParam();
        map.put("phone", mobile);
        // The code is requested for type "1", the type the phone-code login below checks it
        // against.
        map.put("type", "1");
        RetrofitManager.getInstance().getSmsCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        dismissLoadingDialog();
                        // The countdown starts only after the server accepted the request, so a
                        // failed request leaves the button usable.
                        mCountDown.start();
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

    /**
     * Step 1: the phone-code login creates the account for a new phone and answers with its
     * session, which is kept until the password is set.
     */
    private void register() {
        if (TextUtils.isEmpty(binding.account.getText().toString().trim())) {
            showToast("请输入手机号");
            return;
        }
        // In step 1 the second field holds the SMS code.
        if (TextUtils.isEmpty(binding.pwd.getText().toString().trim())) {
            showToast("请输入验证码");
            return;
        }
        // Stored trimmed; these are the same values setPassword sends later.
        phone = binding.account.getText().toString().trim();
        code = binding.pwd.getText().toString().trim();
        showLoadingDialog();
        Map<String, String> map = ParamUtil.getEmptyParam();
        map.put("phone", phone);
        map.put("type", "1");
        map.put("codetxt", code);
        // The action name is passed as it stands; the answer is the LoginBean kept below.
        RetrofitManager.getInstance().login("yxjloginPhone", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean response) throws Exception {
                        dismissLoadingDialog();
                        loginBean = response;
                        // The code view is hidden in step 2; cancel stops the timer and restores
                        // the view's text and enabled state.
                        mCountDown.cancel();
                        // step must change here so that the next press of enter calls setPassword.
                        step = 2;
                        updateStepView();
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

    /**
     * Step 2 reuses the second field for the password; the phone row is hidden.
     */
    private void updateStepView() {
        binding.type.setText("设置密码");
        binding.llAccount.setVisibility(View.GONE);
        binding.tvGetCode.setVisibility(View.GONE);
        binding.pwdType.setText("密码");
        // Clears the code so the field starts empty for the password; the code is already kept in
        // the code field.
        binding.pwd.setText("");
        // The password variation masks what is typed.
        binding.pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.pwd.setHint("请输入密码");
        binding.enter.setText("完成");
    }

    /**
     * Step 2: sets the password with the phone and the code of step 1, then stores the session
     * (Env.keepUserInfo posts LoginSuccessEvent, which also closes LoginActivity).
     */
    private void setPassword() {
        String password = binding.pwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        showLoadingDialog();
        Map<String, String> map = ParamUtil.getEmptyParam();
        // Phone and code are those from step 1, not read from the form, whose phone row is gone
        // and whose second field now holds the password.
        map.put("phone", phone);
        map.put("codetxt", code);
        map.put("password", password);
        RetrofitManager.getInstance().resetPwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                        dismissLoadingDialog();
                        showToast("注册成功");
                        // Only here is the step-1 session stored; if the password call fails,
                        // nothing is stored and the user may try another password.
                        getEnv().keepUserInfo(loginBean);
                        finish();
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

    @Override
    protected void onDestroy() {
        // Stops a running countdown so its ticks don't write to the view after this screen is
        // gone; with no timer, cancel does nothing.
        mCountDown.cancel();
        super.onDestroy();
    }
}
