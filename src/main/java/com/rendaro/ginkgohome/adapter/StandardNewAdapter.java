/*
 * Shows specification options as bordered cards with a name and a sale price. Each item's selected
 * flag switches the text color and the card background between the selected and the unselected
 * look.
 */
package com.rendaro.ginkgohome.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.StandardBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class StandardNewAdapter extends BaseQuickAdapter<StandardBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public StandardNewAdapter(int layoutResId, @Nullable List<StandardBean> data) {
        super(layoutResId, data);
    }

    public StandardNewAdapter(@Nullable List<StandardBean> data) {
        super(R.layout.item_new_standard, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StandardBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getGuiGeMc());
        // Both branches set a color, so a recycled card never keeps the highlight of an item
        // selected earlier.
        name.setTextColor(item.selected ? Color.parseColor("#EF5C00") : Color.parseColor("#323232"));
        // The price is the sale price followed by the yuan unit; for example, a sale price printed
        // as 99 becomes 99元.
        helper.setText(R.id.price, item.getSalePrice() + "元");
        helper.itemView.setBackgroundResource(item.selected ? R.drawable.bg_border_radius_select : R.drawable.bg_border_radius);
        TextView price_old = helper.getView(R.id.price_old);
        // The strike-through paint flag renders the old price crossed out, and it is applied again
        // on every bind.
        price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
