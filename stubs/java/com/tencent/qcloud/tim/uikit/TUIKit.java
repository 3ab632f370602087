// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): login and logout. The
// stand-in service (ImServiceStandIn) accepts any user id; the user sig is not checked.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        ImServiceStandIn.setLoginUser(userid);
        callback.onSuccess(null);
    }

    public static void logout(IUIKitCallBack callback) {
        ImServiceStandIn.setLoginUser(null);
        callback.onSuccess(null);
    }
}
