// Stands in for Tencent IM's service behind TUIKit (the IM UI kit), which can't be had: not a class of
// the kit. It keeps in memory, for this process, who is logged in (TUIKit.login / logout), every chat
// (one-to-one chats between two user ids, and groups) with its messages, and how far each user has
// read each chat. The kit's stand-in views, ConversationManagerKit and the IM SDK's stand-in
// V2TIMMessageManager (one-to-one history) read from here.
//
// The stand-in's input: deliver(fromUser, to, message) is the service carrying a message from a user
// to a user or group, as it would from another device (a ChatLayout's sendMessage calls it with the
// logged-in user). Tests use it to bring in messages, for example a system notice to the seeded
// account (IM user "u" + its user id):
//     ChatInfo to = new ChatInfo(); to.setType(1); to.setId("u13800000001");
//     ImServiceStandIn.deliver(BuildConfig.SYSTEM_MSG_ID, to, MessageInfoUtil.buildCustomMessage(json));
// A user's unread count for a chat is the number of messages from others after the last time that
// user opened it (ChatLayout.setChatInfo) or had it open. The stand-in keeps no group member lists:
// every user sees every group that has messages. Call it on the main thread.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImServiceStandIn {

    /** Told after every change, so the kit's views can redraw. */
    public interface Listener {
        void onChanged();
    }

    private static final class Chat {
        final boolean group;
        final String id;
        final String userA;
        final String userB;
        String name;
        long lastSeq;
        final List<MessageInfo> messages = new ArrayList<>();
        final Map<String, Integer> readCount = new HashMap<>();

        Chat(boolean group, String id, String userA, String userB) {
            this.group = group;
            this.id = id;
            this.userA = userA;
            this.userB = userB;
        }

        boolean seenBy(String user) {
            return group || user.equals(userA) || user.equals(userB);
        }

        String conversationId(String user) {
            return group ? id : (user.equals(userA) ? userB : userA);
        }

        int unreadFor(String user) {
            int unread = 0;
            Integer read = readCount.get(user);
            for (int i = read == null ? 0 : read; i < messages.size(); i++) {
                if (!user.equals(messages.get(i).getFromUser())) {
                    unread++;
                }
            }
            return unread;
        }
    }

    private static String loginUser;
    private static long seq;
    private static final Map<String, Chat> chats = new LinkedHashMap<>();
    /** Names given to user ids by ChatInfo.chatName when sending to them. */
    private static final Map<String, String> userNames = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    private ImServiceStandIn() {
    }

    static void setLoginUser(String userId) {
        loginUser = userId;
        notifyChanged();
    }

    public static String getLoginUser() {
        return loginUser;
    }

    /**
     * Carries message from fromUser to a user (to.getType() 1, to.getId() the user id) or to a group
     * (type 2, to.getId() the group id, to.getChatName() its name); stamps sender and time (seconds).
     */
    public static void deliver(String fromUser, ChatInfo to, MessageInfo message) {
        boolean group = to.getType() == 2;
        Chat chat = chat(fromUser, to, true);
        if (to.getChatName() != null) {
            if (group) {
                chat.name = to.getChatName();
            } else {
                userNames.put(to.getId(), to.getChatName());
            }
        }
        message.setFromUser(fromUser);
        message.setMsgTime(System.currentTimeMillis() / 1000);
        chat.messages.add(message);
        chat.lastSeq = ++seq;
        notifyChanged();
    }

    /** The messages of user's chat described by chatInfo (as user sees it), oldest first. */
    public static List<MessageInfo> getMessages(String user, ChatInfo chatInfo) {
        Chat chat = user == null ? null : chat(user, chatInfo, false);
        return chat == null ? new ArrayList<MessageInfo>() : new ArrayList<>(chat.messages);
    }

    /** user has read everything in the chat described by chatInfo. */
    public static void markRead(String user, ChatInfo chatInfo) {
        Chat chat = user == null ? null : chat(user, chatInfo, false);
        if (chat == null) {
            return;
        }
        boolean hadUnread = chat.unreadFor(user) > 0;
        chat.readCount.put(user, chat.messages.size());
        if (hadUnread) {
            notifyChanged();
        }
    }

    /** user's conversations that have messages, the latest first; fresh objects on every call. */
    public static List<ConversationInfo> getConversationList(String user) {
        List<Chat> seen = new ArrayList<>();
        if (user != null) {
            for (Chat chat : chats.values()) {
                if (chat.seenBy(user) && !chat.messages.isEmpty()) {
                    seen.add(chat);
                }
            }
        }
        Collections.sort(seen, new Comparator<Chat>() {
            @Override
            public int compare(Chat a, Chat b) {
                return Long.compare(b.lastSeq, a.lastSeq);
            }
        });
        List<ConversationInfo> list = new ArrayList<>();
        for (Chat chat : seen) {
            String id = chat.conversationId(user);
            ConversationInfo info = new ConversationInfo();
            info.setId(id);
            info.setGroup(chat.group);
            info.setType(chat.group ? 2 : 1);
            String title = chat.group ? chat.name : userNames.get(id);
            info.setTitle(title != null ? title : id);
            info.setUnRead(chat.unreadFor(user));
            MessageInfo last = chat.messages.get(chat.messages.size() - 1);
            info.setLastMessage(last);
            info.setLastMessageTime(last.getMsgTime());
            list.add(info);
        }
        return list;
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private static void notifyChanged() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChanged();
        }
    }

    /** The chat that user sees as chatInfo; created when create is set. */
    private static Chat chat(String user, ChatInfo chatInfo, boolean create) {
        boolean group = chatInfo.getType() == 2;
        String key;
        String userA = null;
        String userB = null;
        if (group) {
            key = "group/" + chatInfo.getId();
        } else {
            boolean ordered = user.compareTo(chatInfo.getId()) <= 0;
            userA = ordered ? user : chatInfo.getId();
            userB = ordered ? chatInfo.getId() : user;
            key = "c2c/" + userA + "/" + userB;
        }
        Chat chat = chats.get(key);
        if (chat == null && create) {
            chat = new Chat(group, chatInfo.getId(), userA, userB);
            chats.put(key, chat);
        }
        return chat;
    }
}
