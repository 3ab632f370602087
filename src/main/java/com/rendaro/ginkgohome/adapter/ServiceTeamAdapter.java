/*
 * Lists the members of a service team that arrive as ServiceData in a custom IM message. Each row
 * shows the member's name, position and an avatar loaded through ImageLoader.
 */
package com.rendaro.ginkgohome.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.im.helper.ImCustomMessage;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 服务团队
 */
public class ServiceTeamAdapter extends BaseQuickAdapter<ImCustomMessage.ServiceData, BaseViewHolder> {

    public ServiceTeamAdapter(int layoutResId, @Nullable List<ImCustomMessage.ServiceData> data) {
        super(layoutResId, data);
    }

    public ServiceTeamAdapter(@Nullable List<ImCustomMessage.ServiceData> data) {
        super(R.layout.item_service_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImCustomMessage.ServiceData item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.position, item.position);
        ImageView avatar = helper.findView(R.id.avatar);
        // Loading on every bind replaces the avatar a recycled row showed for an earlier member.
        ImageLoader.loadImage(item.avatar, avatar);
    }
}
