// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): called by MessageLayout for
// every custom message it shows, to fill the message's bubble.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public interface IOnCustomMessageDrawListener {

    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);
}
