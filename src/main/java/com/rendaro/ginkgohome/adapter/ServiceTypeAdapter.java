/*
 * Shows service type choices as text rows. The selected row is drawn in bold orange and the others
 * in normal dark gray. Both are decided by the bean's isIsSelect flag.
 */
package com.rendaro.ginkgohome.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.ServiceTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 服务类型
 */
public class ServiceTypeAdapter extends BaseQuickAdapter<ServiceTypeBean, BaseViewHolder> {

    public ServiceTypeAdapter(int layoutResId, @Nullable List<ServiceTypeBean> data) {
        super(layoutResId, data);
    }

    public ServiceTypeAdapter(@Nullable List<ServiceTypeBean> data) {
        super(R.layout.item_service_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeBean item) {
        TextView name = helper.getView(R.id.tv_name);
        name.setText(item.getName());
        // Color and typeface both come from the same flag. Each bind sets both, so a recycled row
        // never mixes a selected color with a normal weight.
        name.setTextColor(Color.parseColor(item.isIsSelect() ? "#FF9C14" : "#323232"));
        name.setTypeface(Typeface.defaultFromStyle(item.isIsSelect() ? Typeface.BOLD : Typeface.NORMAL));

    }
}
