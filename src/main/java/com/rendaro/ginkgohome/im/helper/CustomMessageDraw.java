/*
 * Decodes a custom chat message's bytes as JSON into an ImCustomMessage and, when the version is
 * accepted, hands it to CustomHelloTIMUIController for drawing. Messages of other element types
 * are ignored. Payloads that fail to parse, or that carry an unsupported version, are only logged.
 */
package com.rendaro.ginkgohome.im.helper;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CustomMessageDraw implements IOnCustomMessageDrawListener {
    private static final String TAG = CustomMessageDraw.class.getSimpleName();

    @Override
    public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo messageInfo) {
        if (messageInfo.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            return;
        }

        V2TIMCustomElem elem = messageInfo.getTimMessage().getCustomElem(); // 获取自定义消息
        ImCustomMessage data = null;

        try {
            // The bytes are decoded with the platform default charset. A parse failure leaves data
            // null, so the message falls into the null branch below.
            data = new Gson().fromJson(new String(elem.getData()), ImCustomMessage.class);
        } catch (Exception e) {
            DemoLog.w(TAG, "invalid json: " + new String(elem.getData()) + " " + e.getMessage());
        }

        if (data == null) {
            DemoLog.e(TAG, "No Custom Data: " + new String(elem.getData()));
        } else if (data.version == 1 || (data.version == 4 && "text_link".equals(data.businessID))) {
            CustomHelloTIMUIController.onDraw(viewGroup, data);
        } else {
            DemoLog.w(TAG, "unsupported version: " + data);
        }
    }
}
