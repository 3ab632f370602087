package com.rendaro.ginkgohome.im;

import android.text.TextUtils;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityChatBinding;
import com.rendaro.ginkgohome.im.helper.ChatLayoutHelper;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * One chat (the "chatInfo" extra: a keeper, a group or any conversation) in the kit's ChatLayout,
 * with this app's look and custom message cards. Groups also pass their title as "TITLE".
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding> {
    private ChatLayout chatLayout;
    private ChatInfo chatInfo;

    @Override
    protected void initView() {
        chatLayout = findViewById(R.id.chat_layout);
        // The kit's defaults are set up first; the helper below then changes them.
        chatLayout.initDefault();
        // Customised before the chat is set, so its messages are drawn with the custom cards.
        new ChatLayoutHelper(activity).customizeChatLayout(chatLayout);
    }

    @Override
    protected void initData() {
        // Read here, after initView has customised the layout, so the chat opens with the custom
        // cards.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        chatLayout.setChatInfo(chatInfo);
        String title = getIntent().getStringExtra("TITLE");
        // Only a non-empty TITLE is set. It is applied after setChatInfo, so it is the title that
        // stays shown.
        if (!TextUtils.isEmpty(title)) {
            chatLayout.getTitleBar().setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        }
    }
}
