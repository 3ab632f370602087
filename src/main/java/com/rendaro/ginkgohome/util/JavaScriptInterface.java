package com.rendaro.ginkgohome.util;

import android.webkit.JavascriptInterface;

import com.rendaro.ginkgohome.base.WebActivity;

/**
 * The page's way to the app, registered by WebActivity as "AppProxy": the page calls
 * AppProxy.javaScriptToNative(message). The message "success" (an order paid online) opens the
 * success screen through WebActivity.toSuc(); any other message goes to the listener, which
 * answers the page through its nativeToJavaScript function.
 */
public class JavaScriptInterface {

    private final WebActivity activity;
    private final JSLisenter lisenter;

    public JavaScriptInterface(WebActivity activity, JSLisenter lisenter) {
        this.activity = activity;
        this.lisenter = lisenter;
    }

    /**
     * Without this annotation the page's JavaScript cannot see the method on API 17 and above.
     */
    @JavascriptInterface
    public void javaScriptToNative(final String data) {
        // Called on the WebView's JavaScript thread; the screen is changed on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The constant goes first, so a null message from the page reaches the listener
                // instead of throwing.
                if ("success".equals(data)) {
                    activity.toSuc();
                } else {
                    lisenter.jsDo(data);
                }
            }
        });
    }

    /**
     * Gets every message except "success", always on the UI thread.
     */
    public interface JSLisenter {
        void jsDo(String data);
    }
}
