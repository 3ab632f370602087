/*
 * Site edit screen whose setup and data-loading steps are both empty, so it shows only its bound
 * layout.
 */
package com.rendaro.ginkgohome.mall.service;

import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityServicedSiteEditBinding;

public class ServicedSiteEditActivity extends BaseActivity<ActivityServicedSiteEditBinding> {


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
