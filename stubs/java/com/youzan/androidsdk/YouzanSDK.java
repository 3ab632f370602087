// Stand-in for the Youzan SDK's YouzanSDK (the shop's sign-in: not rebuilt). It keeps the user's
// shop token in memory: sync() signs the user in to the shop, userLogout() signs them out.
package com.youzan.androidsdk;

import android.content.Context;

public final class YouzanSDK {
    private static YouzanToken token;

    private YouzanSDK() {
    }

    public static void sync(Context context, YouzanToken youzanToken) {
        token = youzanToken;
    }

    public static void userLogout(Context context) {
        token = null;
    }

    /** The signed-in user's token, null when nobody is signed in to the shop. */
    public static YouzanToken getToken() {
        return token;
    }
}
