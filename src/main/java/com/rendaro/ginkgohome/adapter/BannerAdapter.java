/*
 * Binds each NewsBean to one banner row and shows the item's cover image in the layout's img view.
 * The one-argument constructor fixes the row layout to item_banner. The other constructor takes
 * any layout, which must still hold a view with id img.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.NewsBean;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public BannerAdapter(int layoutResId, @Nullable List<NewsBean> data) {
        super(layoutResId, data);
    }

    public BannerAdapter(List<NewsBean> data) {
        super(R.layout.item_banner, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsBean s) {
        ImageView img=holder.findView(R.id.img);
        // The cover URL is loaded with img_banner as the image to show if loading fails.
        ImageLoader.loadImageError(s.getFengMianUrl(), img, R.drawable.img_banner);

    }
}
