/*
 * Lists service items whose value holds a JSON array, showing each item's title with a nested list
 * built from that array beneath it. An empty value or the text null hides the nested list. Any
 * other value is parsed with Gson into CommonBean entries and shown through an EasyCommonAdapter.
 */
package com.rendaro.ginkgohome.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.bean.CommonBean;
import com.rendaro.ginkgohome.bean.FwxmListDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ManAdapter extends BaseQuickAdapter<FwxmListDTO, BaseViewHolder> {
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    public ManAdapter(int layoutResId, @Nullable List<FwxmListDTO> data) {
        super(layoutResId, data);
    }

    public ManAdapter(List<FwxmListDTO> data) {
        super(R.layout.item_man, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FwxmListDTO s) {

        holder.setText(R.id.name, s.getTitle());
        String value = s.getValue().toString();
        boolean empty = TextUtils.isEmpty(value) || value.equals("null");
        RecyclerView recyclerView = holder.findView(R.id.list);

        if (empty) {
            recyclerView.setVisibility(View.GONE);
        } else {
            // Parsing runs on every bind, and each bind installs a new nested adapter and layout
            // manager, so the nested rows always match the current item. An array of two objects
            // gives two nested lines, each shown as title:value.
            List<CommonBean> commonBeans = new Gson().fromJson(value, new TypeToken<List<CommonBean>>() {}.getType());
            recyclerView.setVisibility(View.VISIBLE);
            EasyCommonAdapter adapter = new EasyCommonAdapter(commonBeans);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }
}
