// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): the logged-in user's
// conversations that ConversationManagerKit.loadConversation delivers.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationProvider {

    private final List<ConversationInfo> dataSource;

    ConversationProvider(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource;
    }

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }
}
