/*
 * Lists cities by name, binding each CityBean's name into the name view of an item_city row. It
 * matches CityAllAdapter except for the default layout, which there is item_all_city. Passing a
 * layout to the first constructor lets either adapter show any row that has a name view.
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

public class CityAdapter extends BaseQuickAdapter<CityBean,BaseViewHolder> {

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public CityAdapter(int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
    }

    public CityAdapter(List<CityBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityBean s) {
        holder.setText(R.id.name,s.getName());
    }

}
