// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): builds the messages that a
// ChatLayout sends (or that ImServiceStandIn.deliver brings in): text, or custom data (the app's JSON,
// stored as UTF-8 bytes of the custom element).
package com.tencent.qcloud.tim.uikit.modules.message;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        return new MessageInfo(MessageInfo.MSG_TYPE_TEXT, text, null);
    }

    public static MessageInfo buildCustomMessage(String data) {
        return new MessageInfo(MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]", data.getBytes(StandardCharsets.UTF_8));
    }
}
