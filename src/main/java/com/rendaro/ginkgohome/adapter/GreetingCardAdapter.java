/*
 * Shows greeting card templates as named thumbnails. It writes each card's name into the name view
 * and loads its resource image with a light base-colour placeholder. The list-only constructor
 * uses item_greeting_card.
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

public class GreetingCardAdapter extends BaseQuickAdapter<GreetingCardBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public GreetingCardAdapter(int layoutResId, @Nullable List<GreetingCardBean> data) {
        super(layoutResId, data);
    }

    public GreetingCardAdapter(List<GreetingCardBean> data) {
        super(R.layout.item_greeting_card, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GreetingCardBean s) {
        holder.setText(R.id.name, s.name);
        ImageView img = holder.getView(R.id.img);
        // The same placeholder colour is used by CardSelectAdapter, so both card views look alike
        // while loading.
        ImageLoader.loadImagePlaceholder(s.resource, img, R.color.base_color_light);
    }
}
