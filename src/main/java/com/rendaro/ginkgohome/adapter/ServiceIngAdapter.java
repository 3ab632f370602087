/*
 * Lists the progress log entries of a service in progress. Each row is one line of text: the
 * entry's time followed directly by its text.
 */
package com.rendaro.ginkgohome.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.ServiceIngLogBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 进度记录---服务中
 */
public class ServiceIngAdapter extends BaseQuickAdapter<ServiceIngLogBean, BaseViewHolder> {

    public ServiceIngAdapter(int layoutResId, @Nullable List<ServiceIngLogBean> data) {
        super(layoutResId, data);
    }

    public ServiceIngAdapter(@Nullable List<ServiceIngLogBean> data) {
        super(R.layout.item_service_ing, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceIngLogBean item) {
        String time = item.getTime();
        String txt = item.getTxt();
        // An empty time leaves only the text. For example, time "10:30" and text "开始服务" give
        // "10:30开始服务".
        helper.setText(R.id.name, TextUtils.isEmpty(time) ? txt : (time + txt));
    }
}
