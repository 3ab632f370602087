/*
 * Renders Baidu map search suggestions as a plain list, one row per SuggestionInfo, showing only
 * its address field.
 */
package com.rendaro.ginkgohome.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.rendaro.ginkgohome.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SuggestionAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public SuggestionAdapter(int layoutResId, @Nullable List<SuggestionResult.SuggestionInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Default constructor that uses item_position as the row layout.
     */
    public SuggestionAdapter(@Nullable List<SuggestionResult.SuggestionInfo> data) {
        super(R.layout.item_position, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
        // No other suggestion field is shown, so two suggestions with the same address produce
        // identical rows.
        helper.setText(R.id.name, item.address);
    }
}
