/*
 * Lists CommonBean entries as single text lines, each joining the entry's title and value with a
 * colon; title Age and value 30 show as Age:30. ManAdapter uses it for the rows nested inside each
 * of its items.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.CommonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EasyCommonAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public EasyCommonAdapter(int layoutResId, @Nullable List<CommonBean> data) {
        super(layoutResId, data);
    }

    public EasyCommonAdapter(List<CommonBean> data) {
        super(R.layout.item_common, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommonBean s) {
        // String concatenation shows a null title or value as the word null.
        holder.setText(R.id.name, s.getTitle() + ":" + s.getValue());
    }
}
