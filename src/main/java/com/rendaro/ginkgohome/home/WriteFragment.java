/*
 * Reads the greetingcard.txt asset as a JSON list of card categories and shows them in a vertical
 * list. A tap starts GreetingCardActivity with that category's card list. All loading happens in
 * initView, and cardTypeList is kept as a field so the click listener can index it.
 */
package com.rendaro.ginkgohome.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendaro.ginkgohome.adapter.GreetingCardAdapter;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.bean.GreetingCardBean;
import com.rendaro.ginkgohome.databinding.FragmentWriteBinding;
import com.rendaro.ginkgohome.util.FileUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * 创作: the greeting card categories shipped in greetingcard.txt; a tap opens the editor with
 * the category's cards.
 */
public class WriteFragment extends BaseFragment<FragmentWriteBinding> {

    private List<GreetingCardBean> cardTypeList;

    @Override
    public void initView() {
        String local = FileUtil.getFromAssets(getContext(), "greetingcard.txt");
        // The TypeToken carries the generic element type, so Gson builds GreetingCardBean items
        // rather than raw maps.
        cardTypeList = new Gson().fromJson(local, new TypeToken<List<GreetingCardBean>>() {
        }.getType());
        GreetingCardAdapter adapter = new GreetingCardAdapter(cardTypeList);
        binding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), GreetingCardActivity.class);
                // position indexes cardTypeList directly because the adapter was built on that
                // same list. The cast requires the cardList object to be Serializable for the
                // extra.
                intent.putExtra(GreetingCardActivity.DATA, (Serializable) cardTypeList.get(position).cardList);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
