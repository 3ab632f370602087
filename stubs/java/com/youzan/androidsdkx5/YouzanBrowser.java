// Stand-in for the Youzan SDK's YouzanBrowser (the shop browser: not rebuilt). A WebView that loads
// the shop page; when a page is loaded while nobody is signed in to the shop (no token synced), the
// page needs sign-in, so the subscribed AbsAuthEvent is called, as the shop page would ask.
// sync(token) signs the user in (same store as YouzanSDK.sync), sets the token's cookie for the page
// and reloads it.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;

public class YouzanBrowser extends WebView {
    private AbsAuthEvent authEvent;

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the browser shows its own loading indicator; the stand-in shows none either way. */
    public void needLoading(boolean needLoading) {
    }

    public void subscribe(AbsAuthEvent event) {
        this.authEvent = event;
    }

    public void sync(YouzanToken youzanToken) {
        YouzanSDK.sync(getContext(), youzanToken);
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (youzanToken != null && !TextUtils.isEmpty(youzanToken.getCookieKey())) {
            CookieManager.getInstance().setCookie(url, youzanToken.getCookieKey() + "=" + youzanToken.getCookieValue());
        }
        super.loadUrl(url);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        if (YouzanSDK.getToken() == null && authEvent != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (authEvent != null && YouzanSDK.getToken() == null) {
                        authEvent.call(getContext(), true);
                    }
                }
            });
        }
    }
}
