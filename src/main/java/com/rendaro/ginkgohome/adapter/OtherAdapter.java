/*
 * Shows each FwxmListFatherBean as a titled group. The group's son list is shown in a nested
 * vertical RecyclerView through a LogCommonAdapter.
 */
package com.rendaro.ginkgohome.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.FwxmListFatherBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OtherAdapter extends BaseQuickAdapter<FwxmListFatherBean, BaseViewHolder> {

    public OtherAdapter(int layoutResId, @Nullable List<FwxmListFatherBean> data) {
        super(layoutResId, data);
    }

    public OtherAdapter(@Nullable List<FwxmListFatherBean> data) {
        super(R.layout.item_other, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FwxmListFatherBean item) {
        helper.setText(R.id.name, item.name);
        // Each bind makes a new inner adapter and layout manager for item.son. A recycled row
        // therefore shows only the current group's children.
        LogCommonAdapter adapter = new LogCommonAdapter(item.son);
        RecyclerView view = helper.findView(R.id.list);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(adapter);
    }
}
