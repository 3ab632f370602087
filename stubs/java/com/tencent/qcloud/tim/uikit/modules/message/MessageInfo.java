// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): one chat message, text or
// custom (MessageInfoUtil builds them). ImServiceStandIn sets the sender and time when it delivers it.
// getTimMessage() gives the IM SDK's V2TIMMessage for it: the SDK's own message needs the SDK's native
// library, so a subclass answers the element type, the custom element (the SDK's V2TIMCustomElem,
// which holds its data in plain Java) and the timestamp from this message.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {

    public static final int MSG_TYPE_TEXT = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
    public static final int MSG_TYPE_CUSTOM = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;

    private final int msgType;
    private final Object extra;
    private final byte[] customData;
    private String fromUser;
    /** Seconds, as the IM SDK counts message time. */
    private long msgTime;
    private V2TIMMessage timMessage;

    MessageInfo(int msgType, Object extra, byte[] customData) {
        this.msgType = msgType;
        this.extra = extra;
        this.customData = customData;
    }

    public int getMsgType() {
        return msgType;
    }

    /** The text of a text message; "[自定义消息]" for a custom one. */
    public Object getExtra() {
        return extra;
    }

    public V2TIMMessage getTimMessage() {
        if (timMessage == null) {
            timMessage = new V2TIMMessage() {
                @Override
                public int getElemType() {
                    return msgType;
                }

                @Override
                public V2TIMCustomElem getCustomElem() {
                    if (msgType != MSG_TYPE_CUSTOM) {
                        return null;
                    }
                    V2TIMCustomElem elem = new V2TIMCustomElem();
                    elem.setData(customData);
                    return elem;
                }

                @Override
                public long getTimestamp() {
                    return msgTime;
                }
            };
        }
        return timMessage;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
