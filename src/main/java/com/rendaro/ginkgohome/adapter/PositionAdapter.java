/*
 * Lists Baidu map search PoiInfo results, one row per place, in the item_position layout.
 */
package com.rendaro.ginkgohome.adapter;

import androidx.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.rendaro.ginkgohome.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 位置
 */
public class PositionAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public PositionAdapter(int layoutResId, @Nullable List<PoiInfo> data) {
        super(layoutResId, data);
    }

    public PositionAdapter(@Nullable List<PoiInfo> data) {
        super(R.layout.item_position, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        // Shows the place's address, not its name, in the row's name field.
        helper.setText(R.id.name, item.address);
    }
}
