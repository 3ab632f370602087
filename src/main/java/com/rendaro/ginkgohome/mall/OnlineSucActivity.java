/*
 * Shows the order-placed screen and keeps the order id read in initData until the button is
 * tapped.
 */
package com.rendaro.ginkgohome.mall;

import android.content.Intent;
import android.view.View;

import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityOnlineSucBinding;
import com.rendaro.ginkgohome.user.OrderDetailActivity;

/**
 * 下单成功. Opened by WebActivity.toSuc with the order id under "ORDER_ID"; the button opens that
 * order's details.
 */
public class OnlineSucActivity extends BaseActivity<ActivityOnlineSucBinding> {
    public static final String ORDER_ID = "ORDER_ID";
    private String orderId;

    @Override
    protected void initView() {
        binding.topBar.setTitle("下单成功");
        binding.btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                // The id is passed on under the same ORDER_ID key it arrived with.
                intent.putExtra(ORDER_ID, orderId);
                startActivity(intent);
                // Finishing removes this screen, so backing out of the order details skips it.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra(ORDER_ID);
    }
}
