/*
 * Renders chat conversations as rows with a title, last-message preview, time, avatar and unread
 * badge. Rows use ConversationViewHolder, which builds its badge once per holder; this adapter
 * only updates that badge with each conversation's count.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

public class ConversationAdapter extends BaseQuickAdapter<ConversationInfo, ConversationViewHolder> {

    @Override
    protected ConversationViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public ConversationAdapter(int layoutResId, @Nullable List<ConversationInfo> data) {
        super(layoutResId, data);
    }

    public ConversationAdapter(List<ConversationInfo> data) {
        super(R.layout.item_conversation, data);
    }


    @Override
    protected void convert(ConversationViewHolder holder, ConversationInfo s) {
        holder.setText(R.id.name, s.getTitle());
        MessageInfo info = s.getLastMessage();
        if (info != null) {
            // Only text messages show their extra text as the preview. Other message types, and a
            // conversation with no last message, show the fixed placeholder text.
            if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                holder.setText(R.id.msg, info.getExtra().toString());
            } else {
                holder.setText(R.id.msg, "暂无消息");
            }
        } else {
            holder.setText(R.id.msg, "暂无消息");
        }
        // The last-message time is in seconds, and a time of zero skips setting the time text.
        long timeMillis = s.getLastMessageTime() * 1000L;
        if (timeMillis != 0) {
            holder.setText(R.id.time, DateTimeUtil.getTimeFormatText(new Date(timeMillis)));
        }
        List<Object> urlList = s.getIconUrlList();
        // Only the first icon URL is used, with icon_worker shown if loading fails; an empty or
        // null list skips the avatar.
        if (urlList != null && urlList.size() > 0) {
            QMUIRadiusImageView head = holder.findView(R.id.head);
            ImageLoader.loadImageError(urlList.get(0).toString(), head, R.drawable.icon_worker);
        }
        // Counts of 100 and up show as the capped text 99+, so 150 unread shows 99+.
        if (s.getUnRead() < 100) {
            holder.badge.setBadgeNumber(s.getUnRead());
        } else {
            holder.badge.setBadgeText("99+");
        }
    }
}
