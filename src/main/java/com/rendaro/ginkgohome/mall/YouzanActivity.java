/*
 * Hosts the shop page: initView adds a YouzanFragment into the container with id rl, and initData
 * does nothing.
 */
package com.rendaro.ginkgohome.mall;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityYouzanBinding;
import com.rendaro.ginkgohome.mall.youzan.YouzanFragment;

public class YouzanActivity extends BaseActivity<ActivityYouzanBinding>{
    @Override
    protected void initView() {
        // Adding by class with null arguments leaves the fragment's mParam1 unset.
        getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.rl, YouzanFragment.class,null)
                .commit();
    }

    @Override
    protected void initData() {

    }
}
