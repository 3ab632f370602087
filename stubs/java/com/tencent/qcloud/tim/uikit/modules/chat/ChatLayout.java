// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): the chat screen, a title bar,
// the MessageLayout and the InputLayout. initDefault() makes the send button send the typed text and
// the title bar's back text finish the activity; setChatInfo(chat) shows that chat's messages, marks
// them read for the logged-in user and, while shown, follows what the stand-in service delivers.
// sendMessage hands the message to the stand-in service (ImServiceStandIn.deliver) as the logged-in
// user; the other side sees it in its conversation list as unread.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.ImServiceStandIn;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout {

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    private final ImServiceStandIn.Listener serviceListener = new ImServiceStandIn.Listener() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        messageLayout.setBackgroundColor(0xFFF2F2F2);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        inputLayout.setChatLayout(this);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId(),
                ITitleBarLayout.POSITION.MIDDLE);
        refresh();
    }

    /** Marks the chat read for the logged-in user and shows its messages. */
    private void refresh() {
        if (chatInfo == null) {
            return;
        }
        String user = ImServiceStandIn.getLoginUser();
        ImServiceStandIn.markRead(user, chatInfo);
        messageLayout.setDataSource(ImServiceStandIn.getMessages(user, chatInfo));
    }

    /** retry is accepted as the kit takes it; the stand-in service never fails a send. */
    public void sendMessage(MessageInfo message, boolean retry) {
        String user = ImServiceStandIn.getLoginUser();
        if (chatInfo == null || user == null) {
            ToastUtil.toastLongMessage("发送失败：未登录");
            return;
        }
        ImServiceStandIn.deliver(user, chatInfo, message);
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ImServiceStandIn.addListener(serviceListener);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        ImServiceStandIn.removeListener(serviceListener);
        super.onDetachedFromWindow();
    }

    public ITitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }
}
