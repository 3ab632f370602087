/*
 * Lists the progress log entries of a finished service. Each row is one line of text: the entry's
 * time followed directly by its text.
 */
package com.rendaro.ginkgohome.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.ServiceEndLogBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 进度记录---服务结束
 */
public class ServiceEndAdapter extends BaseQuickAdapter<ServiceEndLogBean, BaseViewHolder> {

    public ServiceEndAdapter(int layoutResId, @Nullable List<ServiceEndLogBean> data) {
        super(layoutResId, data);
    }

    public ServiceEndAdapter(@Nullable List<ServiceEndLogBean> data) {
        super(R.layout.item_service_end, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceEndLogBean item) {
        String time = item.getTime();
        String txt = item.getTxt();
        // Without a time only the text shows. With time "09:00" and text "服务结束" the row reads
        // "09:00服务结束", with no separator.
        helper.setText(R.id.name, TextUtils.isEmpty(time) ? txt : (time + txt));
    }
}
