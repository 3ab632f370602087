/*
 * Holds a badge that is created once per row, attached to the rl_head view and placed at its
 * top-end corner. The true flags give the offset, text size and padding in dp. The adapters only
 * set the badge's number or text.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.Gravity;
import android.view.View;

import com.rendaro.ginkgohome.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ConversationViewHolder extends BaseViewHolder {
    Badge badge;

    public ConversationViewHolder(View view) {
        super(view);
        badge = new QBadgeView(view.getContext()).bindTarget(view.findViewById(R.id.rl_head));
        badge.setBadgeGravity(Gravity.END | Gravity.TOP);
        badge.setGravityOffset(2, true);
        badge.setBadgeTextSize(10, true);
        badge.setBadgePadding(4, true);
    }
}
