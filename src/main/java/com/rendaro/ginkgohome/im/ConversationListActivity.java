/*
 * Shows the IM kit's stock conversation list and opens ChatActivity for the tapped entry.
 * BaseActivity drives the setup: initView does nothing here, and initData builds the list through
 * initIm, so the list is wired up only once initData has run.
 */
package com.rendaro.ginkgohome.im;

import android.content.Intent;
import android.view.View;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityIMBinding;
import com.rendaro.ginkgohome.im.helper.ConversationLayoutHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationListActivity extends BaseActivity<ActivityIMBinding> {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initIm();
    }

    private void initIm() {
        // The view is looked up by id rather than through binding. initDefault runs first, and
        // ConversationLayoutHelper then applies its changes on top of that default setup.
        ConversationLayout layout = findViewById(R.id.conversation_layout);
        layout.initDefault();
        ConversationLayoutHelper.customizeConversation(layout);
        layout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo info = new ChatInfo();
        // 2: group chat, 1: one-to-one chat
        info.setType(conversationInfo.isGroup() ? 2 : 1);
        // The conversation's id and title become the chat target and its displayed name. ChatInfo
        // travels in the intent under the key "chatInfo".
        info.setId(conversationInfo.getId());
        info.setChatName(conversationInfo.getTitle());
        Intent chatIntent = new Intent(activity, ChatActivity.class);
        chatIntent.putExtra("chatInfo", info);
        startActivity(chatIntent);

    }
}
