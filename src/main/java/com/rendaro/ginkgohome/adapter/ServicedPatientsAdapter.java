/*
 * Lists the patients that can be served. Each row shows the patient's name, phone and
 * relationship, and the last two carry fixed Chinese labels.
 */
package com.rendaro.ginkgohome.adapter;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.PatientBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 服务患者
 */
public class ServicedPatientsAdapter extends BaseQuickAdapter<PatientBean, BaseViewHolder> {

    public ServicedPatientsAdapter(int layoutResId, @Nullable List<PatientBean> data) {
        super(layoutResId, data);
    }

    public ServicedPatientsAdapter(@Nullable List<PatientBean> data) {
        super(R.layout.item_serviced_patients, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientBean item) {
        helper.setText(R.id.name, item.getName());
        // The spaces inside the labels line up "电话" and "关系" across rows. A null phone would show
        // as the text "null".
        helper.setText(R.id.phone, "电    话:" + item.getPhone());
        helper.setText(R.id.relationship, "关    系:" + item.getRelationShipName());
    }
}
