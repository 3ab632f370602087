/*
 * Lists plain strings and writes each one into the name view of an item_big_name row, unless
 * another layout is passed to the constructor; that layout must contain a view with id name.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BigNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public BigNameAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public BigNameAdapter(List<String> data) {
        super(R.layout.item_big_name, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        // The string is shown as given, with no trimming or formatting.
        holder.setText(R.id.name, s);
    }
}
