/*
 * Shows WriteFragment in the rl container and loads no data of its own.
 */
package com.rendaro.ginkgohome.common;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityCreateBinding;
import com.rendaro.ginkgohome.home.WriteFragment;

/**
 * 创作. Opened from the "mine" tab; hosts WriteFragment in rl.
 */
public class CreateActivity extends BaseActivity<ActivityCreateBinding> {

    @Override
    protected void initView() {
        // The fragment is built from its class with null arguments, so WriteFragment needs a
        // public no-argument constructor.
        getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.rl, WriteFragment.class, null)
                .commit();
    }

    @Override
    protected void initData() {

    }
}
