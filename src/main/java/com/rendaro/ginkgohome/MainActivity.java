/*
 * Launch screen whose click handlers each open a demo: the service home, the location screen, the
 * code scanner, and the IM conversation list. The scanner opens only after camera and storage
 * permission is granted, and the conversation list only after a TUIKit login succeeds. View
 * binding comes from BaseActivity with ActivityMainBinding, and initView and initData add nothing.
 */
package com.rendaro.ginkgohome;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.databinding.ActivityMainBinding;
import com.rendaro.ginkgohome.im.ConversationListActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class MainActivity extends BaseActivity<ActivityMainBinding> {


    public void openService(View view) {
        startActivity(new Intent(this, HomeActivity.class));
    }

    public void openLocation(View view) {
        startActivity(new Intent(this, LocationActivity.class));
    }

    public void openScan(View view) {
        // RxPermissions emits true only when every requested permission is granted; when any is
        // denied the subscriber does nothing, so the user gets no message.
        new RxPermissions(activity).request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                startActivity(new Intent(this, ScanActivity.class));
            }
        });
    }

    public void openIM(View view) {

        // A failed login is shown, and the conversation list does not open.
        TUIKit.login("demo_user", "YOUR_USER_SIG",

                new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // The login callback is an anonymous class, so the outer activity is named
                        // explicitly as the Intent context.
                        startActivity(new Intent(MainActivity.this, ConversationListActivity.class));
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // Only the error text reaches the user, through BaseActivity's showToast;
                        // the module and error code are ignored.
                        showToast(errMsg);
                    }
                });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
