/*
 * Shows each ServiceBean as a card. The card has a name, an image loaded by URL through
 * ImageLoader and a price label. The label adds a "￥" sign only when a sale price is present.
 */
package com.rendaro.ginkgohome.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.ServiceBean;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 服务
 */
public class ServiceAdapter extends BaseQuickAdapter<ServiceBean, BaseViewHolder> {

    public ServiceAdapter(int layoutResId, @Nullable List<ServiceBean> data) {
        super(layoutResId, data);
    }

    public ServiceAdapter(@Nullable List<ServiceBean> data) {
        super(R.layout.item_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        ImageView imageView = helper.findView(R.id.img_view);
        // Every bind loads the current item's URL into the reused ImageView, so a recycled card
        // swaps to the new image.
        ImageLoader.loadImage(item.getUrl(), imageView);
        // An empty price leaves the label empty, also on a recycled view.
        if (!TextUtils.isEmpty(item.getSalePrice())) {
            // For example, a sale price of "199" shows as "￥199".
            helper.setText(R.id.tv_price, "￥" + item.getSalePrice());
        } else {
            helper.setText(R.id.tv_price, "");
        }
    }
}
