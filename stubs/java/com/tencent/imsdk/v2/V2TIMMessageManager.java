// Stands in for the IM SDK's V2TIMMessageManager (com.tencent.imsdk:imsdk 5.1.62), whose calls need the
// SDK's native service: only getC2CHistoryMessageList, answered from the in-memory IM service stand-in
// (com.tencent.qcloud.tim.uikit.ImServiceStandIn). The served SDK's copy is kept out of the build output.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.BaseConstants;
import com.tencent.qcloud.tim.uikit.ImServiceStandIn;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    /**
     * The logged-in user's latest one-to-one messages with userID, newest first, at most count (the
     * app asks from the newest: lastMsg null; paging on from a lastMsg is not stood in).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // The callback runs before this method returns, unlike the IM SDK, which answers
        // asynchronously.
        String loginUser = ImServiceStandIn.getLoginUser();
        if (loginUser == null) {
            callback.onError(BaseConstants.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(userID);
        List<MessageInfo> messages = ImServiceStandIn.getMessages(loginUser, chatInfo);
        List<V2TIMMessage> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            result.add(messages.get(i).getTimMessage());
        }
        callback.onSuccess(result);
    }
}
