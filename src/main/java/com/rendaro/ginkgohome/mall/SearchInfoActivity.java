/*
 * Every edit of the search box and every city change runs search. It either clears the list for an
 * empty key or sends an asynchronous suggestion request for the key in the selected city. The
 * result listener refills the shared list and redraws the adapter built on it, and a tap on a row
 * posts that row and finishes. suggestionSearch is created in initView before any search can run
 * and destroyed in onDestroy; from is read in initData and only used at tap time.
 */
package com.rendaro.ginkgohome.mall;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.rendaro.ginkgohome.adapter.SuggestionAdapter;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivitySearchInfoBinding;
import com.rendaro.ginkgohome.event.SuggestionEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Looks a typed place up in the city chosen in the spinner; tapping a suggestion posts it as a
 * SuggestionEvent (type 2 when FROM ends with "service", else 1, as the map screen does) and
 * closes, and the map screen closes with it.
 */
public class SearchInfoActivity extends BaseActivity<ActivitySearchInfoBinding> {
    public static final String FROM = "FROM";
    /**
     * The spinner offers only these six city names, and search passes the selected one as the city
     * of each request.
     */
    private List<String> cities = new ArrayList<>(Arrays.asList("北京", "上海", "天津", "重庆", "广州", "深圳"));
    /**
     * Shared with the adapter: it is changed in place and the adapter notified, and never
     * replaced.
     */
    private List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
    private SuggestionAdapter adapter;
    private SuggestionSearch suggestionSearch;
    private String from;

    @Override
    protected void initView() {
        binding.leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.niceSpinner.attachDataSource(cities);
        binding.niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                search();
            }
        });
        adapter = new SuggestionAdapter(list);
        binding.listPosition.setLayoutManager(new LinearLayoutManager(activity));
        binding.listPosition.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // A from of null gives type 1, while a value such as "xservice" gives 2.
                EventBus.getDefault().post(new SuggestionEvent(list.get(position), from != null && from.endsWith("service") ? 2 : 1));
                finish();
            }
        });
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // Each result replaces the previous rows rather than adding to them.
                list.clear();
                if (suggestionResult != null && suggestionResult.getAllSuggestions() != null) {
                    // A suggestion without a point can't be used as an address.
                    for (SuggestionResult.SuggestionInfo info : suggestionResult.getAllSuggestions()) {
                        if (info.pt != null) {
                            list.add(info);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        binding.key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including deletions, so the suggestions follow each
                // keystroke.
                search();
            }
        });
    }

    @Override
    protected void initData() {
        from = getIntent().getStringExtra(FROM);
    }

    private void search() {
        String key = binding.key.getText().toString().trim();
        // A blank key sends no request and just empties the list; because of trim, a key of "  "
        // counts as empty.
        if (TextUtils.isEmpty(key)) {
            list.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // The spinner was filled with Strings, so the selected item casts to String.
        String city = (String) binding.niceSpinner.getSelectedItem();
        Logger.d(city + " " + key);
        suggestionSearch.requestSuggest(new SuggestionSearchOption().city(city).keyword(key));
    }

    @Override
    protected void onDestroy() {
        // Releases the suggestion search created in initView.
        suggestionSearch.destroy();
        super.onDestroy();
    }
}
