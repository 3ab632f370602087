/*
 * Shows a single drawable whose resource id arrives as a decimal string in the DATA intent extra.
 * If the extra is missing or not numeric, parseInt throws before anything is shown.
 */
package com.rendaro.ginkgohome.home;

import android.content.Intent;

import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityTipsDetailBinding;
import com.orhanobut.logger.Logger;

public class CalendarDetailActivity extends BaseActivity<ActivityTipsDetailBinding> {
    public static final String DATA = "DATA";
    private String imgUrl = "";


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        imgUrl = intent.getStringExtra(DATA);
        Logger.w(imgUrl);
        binding.img.setImageResource(Integer.parseInt(imgUrl));
    }
}
