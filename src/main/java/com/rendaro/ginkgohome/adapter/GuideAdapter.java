/*
 * Builds the pages of an introductory guide, each with a background image, title and content text
 * from GuideBean. The last page swaps the trip view for the enter view, so exactly one of the two
 * shows on every page.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.GuideBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GuideAdapter extends BaseQuickAdapter<GuideBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public GuideAdapter(int layoutResId, @Nullable List<GuideBean> data) {
        super(layoutResId, data);
    }

    public GuideAdapter(List<GuideBean> data) {
        super(R.layout.item_guide, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GuideBean s) {
        // bg is an image resource id and is set directly, without ImageLoader.
        holder.setImageResource(R.id.img, s.bg);
        holder.setGone(R.id.trip, s.isLast);
        holder.setGone(R.id.enter, !s.isLast);
        holder.setText(R.id.title, s.title);
        holder.setText(R.id.content, s.content);
    }
}
