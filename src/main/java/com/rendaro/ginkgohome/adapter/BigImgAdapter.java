/*
 * Shows a service detail's image list as large images, one row per ImageListDTO, loading each
 * entry's URL into the img_big view through ImageLoader.loadBigImage. The list-only constructor
 * uses item_big_img, and the layout-taking one needs a view with that id.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.ServcieDetailBean;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BigImgAdapter extends BaseQuickAdapter<ServcieDetailBean.ImageListDTO, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public BigImgAdapter(int layoutResId, @Nullable List<ServcieDetailBean.ImageListDTO> data) {
        super(layoutResId, data);
    }

    public BigImgAdapter(List<ServcieDetailBean.ImageListDTO> data) {
        super(R.layout.item_big_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ServcieDetailBean.ImageListDTO s) {
        // No fallback image is passed here, unlike the banner rows.
        ImageLoader.loadBigImage(s.getUrl(), (ImageView) holder.findView(R.id.img_big));
    }
}
