/*
 * Renders group conversations like ConversationAdapter, with a title, last-message preview, time,
 * group icon and unread badge on a ConversationViewHolder. It differs in two ways: it clears the
 * time text when there is none, and it draws the avatar with ConversationIconView from the whole
 * conversation instead of loading one URL.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class GroupConversationAdapter extends BaseQuickAdapter<ConversationInfo, ConversationViewHolder> {

    @Override
    protected ConversationViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public GroupConversationAdapter(int layoutResId, @Nullable List<ConversationInfo> data) {
        super(layoutResId, data);
    }

    public GroupConversationAdapter(List<ConversationInfo> data) {
        super(R.layout.item_group_conversation, data);
    }

    @Override
    protected void convert(ConversationViewHolder holder, ConversationInfo s) {
        holder.setText(R.id.name, s.getTitle());
        MessageInfo info = s.getLastMessage();
        if (info != null) {
            // Only text messages show their extra text; other message types and a missing last
            // message show the placeholder text.
            if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                holder.setText(R.id.msg, info.getExtra().toString());
            } else {
                holder.setText(R.id.msg, "暂无消息");
            }
        } else {
            holder.setText(R.id.msg, "暂无消息");
        }
        // Seconds are scaled to milliseconds; zero leaves the time view empty.
        long timeMillis = s.getLastMessageTime() * 1000L;
        if (timeMillis != 0) {
            holder.setText(R.id.time, DateTimeUtil.getTimeFormatText(new Date(timeMillis)));
        } else {
            // Clearing the text keeps a recycled row from showing another conversation's time.
            holder.setText(R.id.time, "");
        }
        List<Object> urlList = s.getIconUrlList();
        // Any non-null icon list, even an empty one, hands the whole conversation to the icon
        // view.
        if (urlList != null) {
            ConversationIconView head = holder.findView(R.id.head);
            head.setConversation(s);
        }
        // Unread counts of 100 or more show as 99+.
        if (s.getUnRead() < 100) {
            holder.badge.setBadgeNumber(s.getUnRead());
        } else {
            holder.badge.setBadgeText("99+");
        }
    }
}
