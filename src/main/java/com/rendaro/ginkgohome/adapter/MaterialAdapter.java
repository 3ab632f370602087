/*
 * Shows each MaterialBean as a selectable row. The row holds the name, a price in yuan and a
 * selected look. The selected look sets the name color and the row background from the same
 * isSelect flag, so both change together. The price label appears only for a nonzero price.
 */
package com.rendaro.ginkgohome.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.MaterialBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MaterialAdapter extends BaseQuickAdapter<MaterialBean, BaseViewHolder> {

    public MaterialAdapter(int layoutResId, @Nullable List<MaterialBean> data) {
        super(layoutResId, data);
    }

    /**
     * Uses item_material as the row layout; the other constructor accepts any layout that has the
     * name and price ids.
     */
    public MaterialAdapter(@Nullable List<MaterialBean> data) {
        super(R.layout.item_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getHaoCaiMc());
        // Selected rows show the name in orange and others in dark gray; both branches set a
        // color, so a recycled row never keeps an old one.
        name.setTextColor(item.isSelect() ? Color.parseColor("#EF5C00") : Color.parseColor("#323232"));
        helper.setText(R.id.price, item.getHaoCaiDj() + "元");
        // A price of 0 hides the label, so a free material shows no "0元".
        helper.setVisible(R.id.price, item.getHaoCaiDj() != 0);
        helper.itemView.setBackgroundResource(item.isSelect() ? R.drawable.bg_border_radius_select : R.drawable.bg_border_radius);
    }
}
