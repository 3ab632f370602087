/*
 * Parses the city.txt asset as a JSON object whose "hot" and "all" keys each map to a list of
 * CityBean. The hot cities fill a four-column grid and the full list sits below it, and both
 * adapters use one click listener. The tapped city goes out on the default EventBus before the
 * screen finishes.
 */
package com.rendaro.ginkgohome.mall;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendaro.ginkgohome.adapter.CityAdapter;
import com.rendaro.ginkgohome.adapter.CityAllAdapter;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.CityBean;
import com.rendaro.ginkgohome.databinding.ActivityCityListBinding;
import com.rendaro.ginkgohome.util.FileUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市. Hot cities and all cities from the asset city.txt; a tap posts the chosen CityBean and
 * closes the screen.
 */
public class CityListActivity extends BaseActivity<ActivityCityListBinding> {

    @Override
    protected void initView() {
        binding.topBar.setTitle("选择城市");

        String local = FileUtil.getFromAssets(activity, "city.txt");
        Map<String, List<CityBean>> cities = new Gson().fromJson(local, new TypeToken<Map<String, List<CityBean>>>() {
        }.getType());

        CityAdapter cityAdapter = new CityAdapter(cities.get("hot"));
        binding.cityList.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.cityList.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(select);

        CityAllAdapter cityAllAdapter = new CityAllAdapter(cities.get("all"));
        binding.cityAllList.setLayoutManager(new LinearLayoutManager(activity));
        binding.cityAllList.setAdapter(cityAllAdapter);
        cityAllAdapter.setOnItemClickListener(select);
    }

    @Override
    protected void initData() {

    }

    /**
     * Field initializers run before initView, so select is already set when both adapters receive
     * it.
     */
    private OnItemClickListener select = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The item is a CityBean from whichever adapter was tapped, so it reaches subscribers
            // of CityBean. MAIN-mode subscribers posted to from the main thread run before finish.
            EventBus.getDefault().post(adapter.getItem(position));
            finish();
        }
    };
}
