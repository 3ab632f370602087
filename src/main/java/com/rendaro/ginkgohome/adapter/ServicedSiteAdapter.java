/*
 * Holds a list of service site strings for a RecyclerView. The rows use item_serviced_site unless
 * another layout is passed.
 */
package com.rendaro.ginkgohome.adapter;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 服务地点
 */
public class ServicedSiteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ServicedSiteAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public ServicedSiteAdapter(@Nullable List<String> data) {
        // Uses item_serviced_site as the row layout; the other constructor takes any layout.
        super(R.layout.item_serviced_site, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
