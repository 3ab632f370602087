/*
 * Lists service items by title, with either their value or a yes marker. A value that is empty or
 * the text null hides the value view and shows the yes marker instead. Any other value is shown
 * with its double quotes removed.
 */
package com.rendaro.ginkgohome.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.FwxmListDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LifeAdapter extends BaseQuickAdapter<FwxmListDTO, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public LifeAdapter(int layoutResId, @Nullable List<FwxmListDTO> data) {
        super(layoutResId, data);
    }

    public LifeAdapter(List<FwxmListDTO> data) {
        super(R.layout.item_life, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FwxmListDTO s) {

        holder.setText(R.id.name, s.getTitle());
        String value = s.getValue().toString();
        boolean empty = TextUtils.isEmpty(value) || value.equals("null");
        holder.setGone(R.id.value, empty);
        holder.setGone(R.id.yes, !empty);
        // For example, the text "weekly" including its quotes is shown as weekly.
        holder.setText(R.id.value, s.getValue().toString().replace("\"", ""));
    }
}
