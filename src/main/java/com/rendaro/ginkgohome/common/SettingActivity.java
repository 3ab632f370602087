/*
 * Builds a settings screen where each row opens another screen, mostly WebActivity with the page
 * address passed under the "DATA" extra. The account row goes to login or user info depending on
 * whether the stored access token is empty, and the logout button is hidden when it is empty.
 * Logging out clears the env session, asks TUIKit to log out (only logging a failure), posts a
 * LogoutEvent and closes the screen. The activity is registered on the default EventBus from
 * initView until onDestroy, and in that window an UngisterEvent closes it as well.
 */
package com.rendaro.ginkgohome.common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.databinding.ActivitySettingBinding;
import com.rendaro.ginkgohome.event.LogoutEvent;
import com.rendaro.ginkgohome.event.UngisterEvent;
import com.rendaro.ginkgohome.user.LoginActivity;
import com.rendaro.ginkgohome.user.UserInfoActivity;
import com.rendaro.ginkgohome.util.APPUtil;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    protected void initView() {

        // This pairs with the unregister in onDestroy; without it onEventMainThread would never
        // receive UngisterEvent.
        EventBus.getDefault().register(this);
        binding.llAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so either one counts as no
                // session and the row leads to login.
                if (TextUtils.isEmpty(getEnv().access_token)){
                     startActivity(new Intent(activity,LoginActivity.class));
                }else{
                    startActivity(new Intent(activity,UserInfoActivity.class));
                }
            }
        });

        binding.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each web row differs only in the "DATA" value passed to WebActivity.
                Intent intent = new Intent(activity,WebActivity.class);
                intent.putExtra("DATA","https://mp.weixin.qq.com/s/2OHXPZ4NvlFHsmqEWHPGUw");
                startActivity(intent);
            }
        });

        binding.llUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebActivity.class);
                // This row uses a page bundled in the app's assets rather than a remote one.
                intent.putExtra("DATA", "file:///android_asset/web/protocol.html");
                startActivity(intent);
            }
        });

        binding.llSecret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,WebActivity.class);
                intent.putExtra("DATA","https://portal.example/secret.html");
                startActivity(intent);
            }
        });

        binding.llSdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("DATA", "https://portal.example/grxx.html");
                startActivity(intent);
            }
        });

        binding.llWlsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,WebActivity.class);
                intent.putExtra("DATA","https://portal.example/xxgx.html");
                startActivity(intent);
            }
        });

        binding.llAuthority.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,AuthorityActivity.class);
                startActivity(intent);
            }
        });

        // This is checked only when initView runs, so the button's visibility reflects the token
        // state at that moment.
        if (TextUtils.isEmpty(getEnv().access_token)){
            binding.logout.setVisibility(View.GONE);
        }

        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    @Override
    protected void initData() {
        // The version label is filled from APPUtil at data-load time.
        binding.versionNo.setText(APPUtil.getVersionName(activity));
    }

    private void logout(){
        // The local session is cleared first and the TUIKit result is not waited for, so the event
        // and finish below run right after the call returns.
        getEnv().logout();
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A TUIKit failure is only logged; the local logout has already happened.
                Logger.d("logout_err");
            }
        });
        // Other EventBus subscribers learn of the logout from this event.
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops deliveries to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() runs on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UngisterEvent event) {
        finish();
    }

}
