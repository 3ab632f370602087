// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): the title bar of the chat and
// conversation screens, as the app and its chat screen use it.
package com.tencent.qcloud.tim.uikit.base;

import android.widget.ImageView;

public interface ITitleBarLayout {

    enum POSITION {
        LEFT,
        MIDDLE,
        RIGHT
    }

    void setTitle(String title, POSITION position);

    ImageView getRightIcon();
}
