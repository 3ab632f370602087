/*
 * Lists cities by name, binding each CityBean's name into the name view of an item_all_city row.
 * It matches CityAdapter except for this default layout. The first constructor accepts any other
 * row layout, as long as that layout has a name view.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.CityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CityAllAdapter extends BaseQuickAdapter<CityBean,BaseViewHolder> {

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public CityAllAdapter(int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
    }

    public CityAllAdapter(List<CityBean> data) {
        super(R.layout.item_all_city, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityBean s) {
        holder.setText(R.id.name,s.getName());
    }

}
