// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): which chat a ChatLayout shows
// (type 1 one-to-one with user id, type 2 group id; chatName is the title). Serializable: the app passes
// it as the Intent extra "chatInfo".
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {

    private int type;
    private String id;
    private String chatName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
