package com.rendaro.ginkgohome.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.databinding.FragmentMallBinding;
import com.rendaro.ginkgohome.event.CityEvent;
import com.rendaro.ginkgohome.mall.service.ServiceListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务. The city the catalogue is served for above a pager whose one page is the service list; a
 * tap on the city opens the city list.
 */
public class MallFragment extends BaseFragment<FragmentMallBinding> {

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life rather than its view's, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // After recreation the child fragment manager already holds the restored page; the adapter
        // finds it by position, so the new instance below is then not used.
        fragments.add(new ServiceListFragment());
        // Using the child fragment manager makes the service page belong to this fragment, so it
        // is restored with it and not with HomeActivity's pages.
        binding.mainPager.setAdapter(new HomeActivity.HomePageAdapter(getChildFragmentManager(), fragments));

        View.OnClickListener openCityList = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CityListActivity.class));
            }
        };
        // The city text and its icon both open the city list.
        binding.city.setOnClickListener(openCityList);
        binding.imgCity.setOnClickListener(openCityList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The city the service list was last served for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityEvent(CityEvent event) {
        // Shows the name as given; the service list is not reloaded here.
        binding.city.setText(event.cityName);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
