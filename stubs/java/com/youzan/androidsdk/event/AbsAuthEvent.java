// Stand-in for the Youzan SDK's AbsAuthEvent: the app's handler for "the shop page needs the user to
// sign in", subscribed on a YouzanBrowser.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent {
    public abstract void call(Context context, boolean needLogin);
}
