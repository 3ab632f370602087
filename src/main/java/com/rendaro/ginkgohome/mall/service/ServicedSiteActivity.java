/*
 * Lists serviced sites in a vertical RecyclerView, and the enter button opens
 * ServicedSiteEditActivity. The adapter is built over list in initView; initData adds two fixed
 * entries and then calls notifyDataSetChanged so they are drawn.
 */
package com.rendaro.ginkgohome.mall.service;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendaro.ginkgohome.adapter.ServicedSiteAdapter;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityServicedSiteBinding;

import java.util.ArrayList;
import java.util.List;

public class ServicedSiteActivity extends BaseActivity<ActivityServicedSiteBinding> {

    private ServicedSiteAdapter adapter;
    private List<String> list =new ArrayList<>();

    @Override
    protected void initView() {
        // The adapter receives list here, before any entries exist, so later additions need a
        // change notification to appear.
        adapter=new ServicedSiteAdapter(list);
        binding.servicedPatientsList.setLayoutManager(new LinearLayoutManager(activity));
        binding.servicedPatientsList.setAdapter(adapter);
        binding.btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,ServicedSiteEditActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        list.add("hnkljl");
        list.add("hnkljlcc");
        adapter.notifyDataSetChanged();
    }
}
