// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): loads the logged-in user's
// conversations from the stand-in service (ImServiceStandIn), at once, on the caller's thread; fails
// with the SDK's "not logged in" code when nobody is logged in.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.BaseConstants;
import com.tencent.qcloud.tim.uikit.ImServiceStandIn;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class ConversationManagerKit {

    private static final ConversationManagerKit instance = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void loadConversation(IUIKitCallBack callBack) {
        String user = ImServiceStandIn.getLoginUser();
        if (user == null) {
            callBack.onError("ConversationManagerKit", BaseConstants.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callBack.onSuccess(new ConversationProvider(ImServiceStandIn.getConversationList(user)));
    }
}
