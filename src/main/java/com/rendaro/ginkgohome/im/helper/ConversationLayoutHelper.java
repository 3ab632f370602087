/*
 * Restyles a conversation list screen in place. It sets text sizes for each item's title, bottom
 * line and date, sets the avatar corner radius, keeps unread dots enabled, centres a fixed title
 * and hides the title bar's right icon.
 */
package com.rendaro.ginkgohome.im.helper;

import android.view.View;

import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public class ConversationLayoutHelper {

    public static void customizeConversation(ConversationLayout layout) {
        ConversationListLayout listLayout = layout.getConversationList();
        //会话列表标题字体大小设置
        listLayout.setItemTopTextSize(16);
        // The bottom line of each item is sized between the title's 16 and the date's 10.
        listLayout.setItemBottomTextSize(12);
        //会话列表时间字体大小设置
        listLayout.setItemDateTextSize(10);
        //头像圆角设置
        listLayout.setItemAvatarRadius(5);
        //会话列表未读提示设置
        listLayout.disableItemUnreadDot(false);

        //修改标题栏
        layout.getTitleBar().setTitle("会话列表", ITitleBarLayout.POSITION.MIDDLE);
        //隐藏标题栏右侧图标
        layout.getTitleBar().getRightIcon().setVisibility(View.GONE);
    }
}
