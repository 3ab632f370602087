// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): shows a toast on the running
// application (the kit needs no context from its callers).
package com.tencent.qcloud.tim.uikit.utils;

import android.app.ActivityThread;
import android.app.Application;
import android.widget.Toast;

public class ToastUtil {

    public static void toastLongMessage(String message) {
        Application app = ActivityThread.currentApplication();
        if (app != null) {
            Toast.makeText(app, message, Toast.LENGTH_LONG).show();
        }
    }
}
