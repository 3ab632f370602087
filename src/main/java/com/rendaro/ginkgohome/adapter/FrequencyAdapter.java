/*
 * Lists the purchasable specifications of an item with their prices and highlights the selected
 * one with orange text and a selected border. A specification with no name of its own shows the
 * name last passed to setName, so setName must run before binding for that fallback to appear.
 */
package com.rendaro.ginkgohome.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.FrequencyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FrequencyAdapter extends BaseQuickAdapter<FrequencyBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public FrequencyAdapter(int layoutResId, @Nullable List<FrequencyBean> data) {
        super(layoutResId, data);
    }

    public FrequencyAdapter(List<FrequencyBean> data) {
        super(R.layout.item_frequency, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FrequencyBean s) {
        TextView name = holder.getView(R.id.name);
        name.setText(TextUtils.isEmpty(s.getGuiGeMc()) ? this.name : s.getGuiGeMc());
        name.setTextColor(s.isSelect() ? Color.parseColor("#EF5C00") : Color.parseColor("#323232"));
        // The sale price gets 元 appended, so 25 shows as 25元.
        holder.setText(R.id.price, s.getSalePrice() + "元");
        (holder.itemView).setBackgroundResource(s.isSelect() ? R.drawable.bg_border_radius_select : R.drawable.bg_border_radius);
        TextView price_old = holder.getView(R.id.price_old);
        // price_old is drawn struck through; its text is not set here.
        price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private String name;

    /**
     * Setting the name does not notify the list, so rows already on screen keep the old fallback
     * until they are rebound.
     */
    public void setName(String name) {
        this.name = name;
    }
}
