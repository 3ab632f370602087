/*
 * Shows a web page in a WebView. initData reads the URL, title, order id and a logging flag from
 * the launching Intent, loads the page, and then wires link handling, the AppProxy JavaScript
 * bridge and the top bar's right button. When the bridge listener passes data, it is handed to the
 * page's nativeToJavaScript function on the UI thread. With the logging flag set, onStart and
 * onStop report a visit to LogPointTool. The closing report carries the id returned for the
 * opening one and the elapsed whole minutes.
 */
package com.rendaro.ginkgohome.base;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.databinding.ActivityWebBinding;
import com.rendaro.ginkgohome.mall.OnlineSucActivity;
import com.rendaro.ginkgohome.util.JavaScriptInterface;
import com.rendaro.ginkgohome.util.LogPointTool;
import com.rendaro.ginkgohome.util.LogPointType;
import com.orhanobut.logger.Logger;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    private JavaScriptInterface mJavaScriptInterface;
    private String url;
    /**
     * Intent extra keys read in initData. ORDER_ID is also reused to pass the order on to
     * OnlineSucActivity.
     */
    public final static String DATA = "DATA";
    public final static String TITLE = "TITLE";
    public final static String ORDER_ID = "ORDER_ID";
    public static String LogType = "LogType";
    /**
     * Defaults to false when the extra is missing, which turns visit logging off.
     */
    private boolean logType = false;
    private String title, order_id;
    /**
     * Filled asynchronously by the onStart callback, so it stays null until that id arrives.
     */
    private String logId;
    /**
     * Start of the current visit in epoch milliseconds, reset on every onStart.
     */
    private long createTime;

    @Override
    protected void initView() {
        // Runs before initData in BaseActivity.onCreate, so these settings are in place before the
        // first loadUrl.
        setDefaultWebSettings(binding.webView);
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra(DATA);
        logType = getIntent().getBooleanExtra(LogType, false);
        Logger.d(url);
        title = getIntent().getStringExtra(TITLE);
        order_id = getIntent().getStringExtra(ORDER_ID);
        binding.webView.loadUrl(url);
        if (!TextUtils.isEmpty(title)) {
            binding.topBar.setTitle(title);
        }
        // The home button is shown only when an order id was passed.
        if (!TextUtils.isEmpty(order_id)) {
            binding.topBar.getRightImg().setVisibility(View.VISIBLE);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            // The check compares hosts only, so scheme, port and path do not matter. Two URLs
            // without a host also match, because TextUtils.equals treats two nulls as equal.
            // Returning true in both branches tells the WebView that the app has handled the
            // navigation.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the opened page's own site loads here, beside AppProxy; links to other
                // sites go to the browser.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebActivity.this.url).getHost())) {
                    view.loadUrl(url);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
        });
        //注入js接口
        mJavaScriptInterface = new JavaScriptInterface(this, new JavaScriptInterface.JSLisenter() {
            @Override
            public void jsDo(String data) {       //客户端调用web端js
                // A zero-delay post runs evaluateJavascript on the UI thread, where it has to run,
                // whatever thread jsDo was called from.
                binding.webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        binding.webView.evaluateJavascript("javascript:nativeToJavaScript('" + data + "')", new ValueCallback<String>() {
                            //接收 js层的返回值
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });

                    }
                }, 0);

            }
        });

        binding.webView.addJavascriptInterface(mJavaScriptInterface, "AppProxy");//web端通过AppProxy调用原生方法
        binding.topBar.getRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task has every
                // activity above it closed, this page included, instead of a new copy being
                // stacked on top.
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Public and static so any WebView can get the same settings. HTTPS pages never load HTTP
     * content, no cache is used so every load goes to the network, and text zoom stays at 100
     * percent whatever the system font size is.
     */
    public static void setDefaultWebSettings(WebView webView) {

        WebSettings settings = webView.getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
    }

    /**
     * Passes the order id to the success screen and finishes this page, so Back does not return to
     * it.
     */
    public void toSuc() {
        Intent intent = new Intent(activity, OnlineSucActivity.class);
        intent.putExtra(ORDER_ID, order_id);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every onStart, including a return from another app, starts a new visit with a fresh
        // start time. Empty id and duration strings mark this as the opening entry.
        if (logType) {
            createTime = System.currentTimeMillis();
            LogPointTool.getInstance().pointLog(getEnv().access_token, LogPointType.Inquiry, "", "", new LogPointTool.LogIdListener() {
                @Override
                public void sendIdBack(String id) {
                    logId = id;
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (logType) {
            long time = System.currentTimeMillis() - createTime;
            // Integer division truncates: 119999 ms gives 1 minute, and any visit under 60000 ms
            // reports 0.
            long minute = time / (1000 * 60);
            // The closing entry carries the id from onStart and the minutes as a string, and
            // passes no listener.
            LogPointTool.getInstance().pointLog(getEnv().access_token, LogPointType.Inquiry, logId, minute + "", null);
        }

    }
}
