// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): the bubble of one custom
// message row in MessageLayout, into which the app's IOnCustomMessageDrawListener puts its view.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {

    void addMessageContentView(View view);
}
