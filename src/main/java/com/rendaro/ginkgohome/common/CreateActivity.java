package com.rendaro.ginkgohome.common;

import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityCreateBinding;

/**
 * 创作. Opened from the "mine" tab. Its container rl holds no page yet: the card pages that could
 * go there (GreetingCardFragment, CalendarFragment) need a CardBean that nothing in the app
 * supplies, so the layout shows an empty state.
 */
public class CreateActivity extends BaseActivity<ActivityCreateBinding> {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
