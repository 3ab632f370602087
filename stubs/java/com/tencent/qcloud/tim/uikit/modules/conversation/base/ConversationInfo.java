// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): one row of a user's
// conversation list as ImServiceStandIn builds it (id = peer user id or group id, unread count, last
// message and its time in seconds, icon URLs).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationInfo {

    private String id;
    private String title;
    private boolean group;
    private int type;
    private int unRead;
    private MessageInfo lastMessage;
    private long lastMessageTime;
    private final List<Object> iconUrlList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /** 1 one-to-one, 2 group. */
    public void setType(int type) {
        this.type = type;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }
}
