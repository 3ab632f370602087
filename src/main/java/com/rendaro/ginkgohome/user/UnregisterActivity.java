/*
 * Final step of account unregistration: it shows a protocol text whose title phrase opens a
 * bundled HTML page, requires the agreement checkbox, then sends the phone number and the reason
 * passed in REASON_DATA to the unRegister endpoint. The request runs on an IO thread and its
 * result is handled on the main thread. Only a true result leads to unregisterAfter, which clears
 * the local session, logs out of TUIKit, posts an UngisterEvent so listening screens close, and
 * finishes.
 */
package com.rendaro.ginkgohome.user;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.databinding.ActivityUnregisterBinding;
import com.rendaro.ginkgohome.event.UngisterEvent;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UnregisterActivity extends BaseActivity<ActivityUnregisterBinding> {

    /**
     * Intent extra key for the reason text; UnregisterReasonActivity fills it before starting this
     * screen.
     */
    public static final String REASON_DATA = "REASON_DATA";
    private String reason = "";

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent, replacing the empty default, and
        // that value is sent as "bz" unchanged.
        reason = getIntent().getStringExtra(REASON_DATA);
        // 让协议中的链接响应点击事件
        binding.touchFixTv2.setMovementMethodDefault();
        binding.touchFixTv2.setNeedForceEventToParent(true);
        binding.touchFixTv2.setText(generateSp(binding.touchFixTv2, getResources().getString(R.string.protocol_unregister)));
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is checked on every click, so unchecking it after reading blocks
                // the request again.
                if (!binding.agree.isChecked()) {
                    showToast("请阅读并同意协议");
                    return;
                }
                unRegister();
            }
        });
    }

    private void unRegister() {
        showLoadingDialog();
        Map<String, String> params = ParamUtil.getEmptyParam();
        params.put("phone", getEnv().phone);
        params.put("bz", reason);
        // Subscribed on the IO scheduler and observed on the main thread, so both consumers can
        // safely touch the dialog and toasts.
        RetrofitManager.getInstance().unRegister(getEnv().access_token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        dismissLoadingDialog();
                        Logger.d(b);
                        // A false body is only logged: the dialog closes, no message is shown, and
                        // the user stays on this screen.
                        if (b) {
                            unregisterAfter();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The loading dialog is closed on this path too, so a failed request does
                        // not leave the screen blocked.
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Runs only after the server reported success. Local logout comes first, and the TUIKit logout
     * is not awaited; its failure is only logged. The event is posted before finish so
     * UnregisterReasonActivity and UserInfoActivity close as well.
     */
    private void unregisterAfter() {
        getEnv().logout();
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Logger.d("logout_err");
            }
        });
        EventBus.getDefault().post(new UngisterEvent());
        finish();
    }

    /**
     * Marks every occurrence of the 10-character title in text as a clickable span, scanning with
     * indexOf from pos. If the title starts at index 5, the span covers 5 to 15 and the next
     * search starts at 15, so the loop moves forward and ends when indexOf returns -1; text
     * without the title comes back unstyled.
     */
    private SpannableString generateSp(final TextView textView, String text) {
        SpannableString sp = new SpannableString(text);
        int pos = 0;
        String title = "《账户注销重要提醒》";
        int length = title.length();
        while (true) {
            int start = text.indexOf(title, pos);
            if (start > -1) {
                int end = start + length;
                pos = end;
                sp.setSpan(new QMUITouchableSpan(textView, R.attr.app_skin_span_normal_text_color,
                                R.attr.app_skin_span_pressed_text_color, R.color.transparent, R.color.transparent) {
                    @Override
                    public void onSpanClick(View widget) {
                        // Every matched title opens the same bundled asset page, passing its URL
                        // under the "DATA" extra.
                        Intent intent = new Intent(activity, WebActivity.class);
                        intent.putExtra("DATA", "file:///android_asset/web/unregister_protocol.html");
                        startActivity(intent);
                    }
                }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }
        return sp;
    }
}
