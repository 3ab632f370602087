/*
 * Signs a user in by account and password (type 1), by phone and SMS code (type 2), or through
 * WeChat authorization. initView registers the screen on EventBus, wires the buttons, creates the
 * WeChat API object and turns the agreement titles into tappable links. Every server call runs on
 * the io scheduler and delivers results on the main thread. A successful login stores the user
 * through getEnv().keepUserInfo, posts LoginSuccessEvent, opens HomeActivity when launched with
 * FROM_DATA "welcome", and finishes. A WeChat reply arrives as a WxUserBean event and triggers a
 * server login by openid and unionid, which may divert to BindPhoneActivity.
 */
package com.rendaro.ginkgohome.user;

import android.content.Intent;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.api.ApiException;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.bean.LoginBean;
import com.rendaro.ginkgohome.bean.WxUserBean;
import com.rendaro.ginkgohome.bean.WxUserInfoBean;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.databinding.ActivityLoginBinding;
import com.rendaro.ginkgohome.event.LoginCancelEvent;
import com.rendaro.ginkgohome.event.LoginSuccessEvent;
import com.rendaro.ginkgohome.util.CountDown;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Value of the FROM_DATA extra, read in initData; null when the extra is absent. Only
     * "welcome" changes behaviour: after a login HomeActivity is started, and the flag is
     * forwarded to BindPhoneActivity.
     */
    private String from = null;
    public static final String FROM_DATA = "FROM_DATA";

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without it the WxUserBean and LoginSuccessEvent
        // handlers below would never fire.
        EventBus.getDefault().register(this);
        // Binds the countdown to the get-code view; getCode starts it only after the SMS request
        // succeeds.
        mCountDown.setTextView(binding.tvGetCode);
        // Applies the type 1 labels and input types before any tap; it also clears both fields.
        updateTypeView();
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        binding.changeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between 1 and 2. Each flip clears the inputs through updateTypeView, so a
                // typed password is never sent as a code.
                type = (type == 2) ? 1 : 2;
                updateTypeView();
            }
        });
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });
        binding.wechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wechatLogin();
            }
        });
        binding.tvForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, ForgetPwdActivity.class));
            }
        });
        binding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, RegisterAcitivty.class));
            }
        });
        // The api field must be set before wechatLogin can run, since wechatLogin dereferences it
        // without a null check.
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");

        // Link movement lets the agreement spans receive taps, while forcing events to the parent
        // keeps taps outside the spans working on the surrounding view.
        binding.touchFixTv2.setMovementMethodDefault();
        binding.touchFixTv2.setNeedForceEventToParent(true);
        binding.touchFixTv2.setText(generateSp(binding.touchFixTv2, getResources().getString(R.string.span_touch_fix_2)));
    }

    /**
     * Sends the auth request only after the agreement box is checked and WeChat is installed. The
     * answer never returns here; it arrives later as a WxUserBean posted on EventBus.
     */
    private void wechatLogin() {
        if (!binding.agree.isChecked()) {
            showToast("请阅读并同意协议");
            return;
        }
        if (!api.isWXAppInstalled()) {
            showToast("您还未安装微信客户端！");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
        // WeChat echoes the state value back in its auth response.
        req.state = "ginkgo_home";
        api.sendReq(req);
    }

    /**
     * The only phone check is length: the trimmed text must have at least 11 characters, so
     * "13800000000" (11) passes, ten digits are rejected, and longer input is sent as is.
     */
    private void getCode() {
        String phone = binding.account.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            showToast("请检查手机号");
            return;
        }
        // Dismissed in both callbacks, so the dialog never stays up after the request ends.
        showLoadingDialog();
        Map<String, String> param = ParamUtil.getEmptyParam();
        param.put("phone", binding.account.getText().toString().trim());
        param.put("type", "1");
        disposables.add(RetrofitManager.getInstance().getSmsCode(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String responseBody) throws Exception {
                dismissLoadingDialog();
                // Started only on success, so after a failure the user can ask for a code again
                // right away.
                mCountDown.start();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                showToast(e.getMessage());
                dismissLoadingDialog();
                Logger.e(e.getMessage());
            }
        }));
    }

    /**
     * 1 means account and password, 2 means phone and SMS code; it selects the labels, the request
     * keys and the endpoint name in login.
     */
    private int type = 1;
    private void updateTypeView() {
        binding.type.setText((type == 2) ? "手机号登录" : "账号登录");
        binding.changeType.setText(type == 2 ? "账号登录" : "手机号登录");
        binding.accountType.setText(type == 2 ? "手机" : "账号");
        binding.pwdType.setText(type == 2 ? "验证码" : "密码");
        binding.tvGetCode.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.accountTips.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        binding.codeTips.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // The phone keypad is used only in type 2; type 1 accepts any text as the account.
        binding.account.setInputType(type == 2 ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT);
        binding.account.setText("");
        binding.account.setHint(type == 2 ? "请输入手机号" : "请输入账号");
        binding.pwd.setText("");
        // Only the password in type 1 is masked; the SMS code stays visible.
        binding.pwd.setInputType(type == 2 ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.pwd.setHint(type == 2 ? "请输入验证码" : "请输入密码");
    }

    /**
     * Empty fields are rejected; the phone is sent trimmed, as getCode sends it, the rest untrimmed.
     */
    private void login() {
        if (!binding.agree.isChecked()) {
            showToast("请阅读并同意协议");
            return;
        }
        if (TextUtils.isEmpty(binding.account.getText().toString())) {
            showToast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(binding.pwd.getText().toString())) {
            showToast("请输入密码");
            return;
        }
        showLoadingDialog();
        Map<String, String> param = ParamUtil.getEmptyParam();
        // Type 2 sends phone, type "1" and codetxt; type 1 sends username and password. The phone
        // is trimmed, but username, password and code go as typed.
        if (type == 2) {
            param.put("phone", binding.account.getText().toString().trim());
            param.put("type", "1");
        } else {
            param.put("username", binding.account.getText().toString());
        }
        if (type == 2) {
            param.put("codetxt", binding.pwd.getText().toString());
        } else {
            param.put("password", binding.pwd.getText().toString());
        }
        // The endpoint name passed to login is chosen by type, so both modes share one response
        // handler.
        disposables.add(RetrofitManager.getInstance().login((type == 2) ? "yxjloginPhone" : "yxjlogin", param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LoginBean>() {
            @Override
            public void accept(LoginBean loginBean) throws Exception {
                // User info is stored before the event is posted, so subscribers such as
                // MineFragment read the new session when they refresh.
                getEnv().keepUserInfo(loginBean);
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(from) && from.equals("welcome")) {
                    startActivity(new Intent(activity, HomeActivity.class));
                }
                EventBus.getDefault().post(new LoginSuccessEvent());
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                showToast(e.getMessage());
                dismissLoadingDialog();
                Logger.e(e.getMessage());
            }
        }));
    }

    @Override
    protected void initData() {
        // Runs independently of the view wiring; from is consulted only inside response callbacks,
        // after user action.
        from = getIntent().getStringExtra(FROM_DATA);
    }

    @Override
    public void onBackPressed() {
        // LoginCancelEvent is posted only on the back key; other ways of closing, such as a
        // successful login, do not post it.
        super.onBackPressed();
        EventBus.getDefault().post(new LoginCancelEvent());
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it cannot touch the get-code view after the activity is gone.
        mCountDown.cancel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxUserInfoBean event) {
    }

    /**
     * Bridge from the WeChat auth callback: delivered on the main thread, it starts the
     * server-side WeChat login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxUserBean event) {
        wechatLoginBack(event);
    }

    IWXAPI api;

    /**
     * A null bean, or one without user info, falls through to the store-and-finish branch. In both
     * bind-phone branches this activity is not finished; it stays in the back stack until a
     * LoginSuccessEvent closes it through the handler below.
     */
    private void wechatLoginBack(WxUserBean event) {
        showLoadingDialog();
        Map<String, String> param = ParamUtil.getEmptyParam();
        param.put("openid", event.getOpenid());
        param.put("unionid", event.getUnionid());
        disposables.add(RetrofitManager.getInstance().wechatLogin(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LoginBean>() {
            @Override
            public void accept(LoginBean loginBean) throws Exception {
                dismissLoadingDialog();
                // Bind-phone route one: the server knows the WeChat user, but the profile's phone
                // is empty.
                if (loginBean != null && loginBean.getYongHuXx() != null && TextUtils.isEmpty(loginBean.getYongHuXx().getPhone())) {
                    Intent intent = new Intent(activity, BindPhoneActivity.class);
                    intent.putExtra("DATA", event);
                    if (!TextUtils.isEmpty(from) && from.equals("welcome")) {
                        intent.putExtra(FROM_DATA, "welcome");
                    }
                    startActivity(intent);
                } else {
                    getEnv().keepUserInfo(loginBean);
                    dismissLoadingDialog();
                    if (!TextUtils.isEmpty(from) && from.equals("welcome")) {
                        startActivity(new Intent(activity, HomeActivity.class));
                    }
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                dismissLoadingDialog();
                // Bind-phone route two: an ApiException with code 10000 and that exact message.
                // Any other error only shows its message.
                if (e instanceof ApiException && ((ApiException) e).getErrorCode() == 10000 && ((ApiException) e).getMessage().equals("用户未注册")) {
                    Intent intent = new Intent(activity, BindPhoneActivity.class);
                    intent.putExtra("DATA", event);
                    if (!TextUtils.isEmpty(from) && from.equals("welcome")) {
                        intent.putExtra(FROM_DATA, "welcome");
                    }
                    startActivity(intent);
                } else {
                    showToast(e.getMessage());
                    Logger.e(e.getMessage());
                }
            }
        }));
    }

    /**
     * Closes the screen on any LoginSuccessEvent, including one posted by another screen, such as
     * after binding a phone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        finish();
    }

    /**
     * Asks WeChat for the profile with the access token and openid, posts the WxUserInfoBean on
     * EventBus, and finishes on either outcome. Its subscription is not added to disposables.
     */
    private void getWxUserInfo(WxUserBean event) {
        Map<String, String> param = new TreeMap<>();
        param.put("access_token", event.getAccess_token());
        param.put("openid", event.getOpenid());
        RetrofitManager.getWxInstance().getWxUserInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<WxUserInfoBean>() {
            @Override
            public void accept(WxUserInfoBean responseBody) throws Exception {
                Logger.d(responseBody);
                EventBus.getDefault().post(responseBody);
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Logger.e(e.getMessage());
                finish();
            }
        });
    }

    /**
     * Shared by initView, getCode and onDestroy.
     */
    private CountDown mCountDown = new CountDown();

    /**
     * For every occurrence of each of the two bracketed titles, attaches a touchable span that
     * opens WebActivity with a page in "DATA". fromIndex moves past each match, so repeats get
     * their own span and the loop ends. For example, the first title has 8 characters, so a match
     * at index 5 spans 5 to 13 and the next search starts at 13. With INCLUSIVE_EXCLUSIVE, text
     * inserted at a span's start joins it, but text at its end does not.
     */
    private SpannableString generateSp(final TextView tv, String string) {
        SpannableString ss = new SpannableString(string);
        String part = "《用户服务协议》";
        int index = -1;
        int fromIndex = 0;
        while ((index = string.indexOf(part, fromIndex)) > -1) {
            fromIndex = index + part.length();
            ss.setSpan(new QMUITouchableSpan(tv,
                    R.attr.app_skin_span_normal_text_color,
                    R.attr.app_skin_span_pressed_text_color,
                    R.attr.app_skin_span_normal_bg_color,
                    R.attr.app_skin_span_pressed_bg_color) {
                @Override
                public void onSpanClick(View widget) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("DATA", "file:///android_asset/web/protocol.html");
                    startActivity(intent);
                }
            }, index, fromIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Both indexes are reset so the second title is searched from the start of the string.
        part = "《隐私政策条款》";
        index = -1;
        fromIndex = 0;
        while ((index = string.indexOf(part, fromIndex)) > -1) {
            fromIndex = index + part.length();
            ss.setSpan(new QMUITouchableSpan(tv,
                    R.attr.app_skin_span_normal_text_color,
                    R.attr.app_skin_span_pressed_text_color,
                    R.attr.app_skin_span_normal_bg_color,
                    R.attr.app_skin_span_pressed_bg_color) {
                @Override
                public void onSpanClick(View widget) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("DATA", "https://privacy.example/secret.html");
                    startActivity(intent);
                }
            }, index, fromIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ss;
    }
}
