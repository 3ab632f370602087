/*
 * Shows greeting-card choices as thumbnails. It loads each DataBean's little image with a light
 * base-colour placeholder and shows the select marker only on entries whose select flag is set. A
 * changed flag appears on screen only after the adapter is told the item changed.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.GreetingCardBean;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CardSelectAdapter extends BaseQuickAdapter<GreetingCardBean.DataBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public CardSelectAdapter(int layoutResId, @Nullable List<GreetingCardBean.DataBean> data) {
        super(layoutResId, data);
    }

    public CardSelectAdapter(List<GreetingCardBean.DataBean> data) {
        super(R.layout.item_select_card, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GreetingCardBean.DataBean s) {
        ImageView img = holder.getView(R.id.img);
        ImageLoader.loadImagePlaceholder(s.little, img, R.color.base_color_light);
        // The flag is read on every bind, so a recycled row never keeps another entry's marker.
        holder.setGone(R.id.select, !s.select);
    }
}
