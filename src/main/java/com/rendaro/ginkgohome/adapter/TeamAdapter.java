/*
 * Lists team members with their name, their role and an avatar loaded from the member's photo
 * through ImageLoader.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.TeamInfoBean;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TeamAdapter extends BaseQuickAdapter<TeamInfoBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public TeamAdapter(int layoutResId, @Nullable List<TeamInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Default constructor that uses item_team as the row layout.
     */
    public TeamAdapter(@Nullable List<TeamInfoBean> data) {
        super(R.layout.item_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfoBean data) {
        helper.setText(R.id.name, data.getXm());
        helper.setText(R.id.position, data.getJsmc());
        ImageView imageView = helper.findView(R.id.avatar);
        // The photo is loaded again on every bind so a recycled row shows this member's image, and
        // icon_worker is passed as the drawable argument of loadImageError.
        ImageLoader.loadImageError(data.getPhoto(), imageView, R.drawable.icon_worker);
    }
}
