/*
 * Lists service items by title only, writing each FwxmListDTO's title into the name view of an
 * item_log_common row. The item's value is not shown, unlike in LifeAdapter and ManAdapter, which
 * read the same type.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.FwxmListDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LogCommonAdapter extends BaseQuickAdapter<FwxmListDTO, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public LogCommonAdapter(int layoutResId, @Nullable List<FwxmListDTO> data) {
        super(layoutResId, data);
    }

    public LogCommonAdapter(List<FwxmListDTO> data) {
        super(R.layout.item_log_common, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FwxmListDTO s) {

        holder.setText(R.id.name, s.getTitle());

    }
}
