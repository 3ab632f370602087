/*
 * Lets the user edit a greeting card's title, content and writer lines. The values come from the
 * DataBean passed in the DATA extra. Complete trims each field, writes it back into that bean,
 * posts the bean on the default EventBus and finishes. Close finishes without posting. A counter
 * shows how many of 45 characters remain in the content.
 */
package com.rendaro.ginkgohome.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.GreetingCardBean;
import com.rendaro.ginkgohome.databinding.ActivityChangeTxtBinding;

import org.greenrobot.eventbus.EventBus;

public class ChangeTxtActivity extends BaseActivity<ActivityChangeTxtBinding> {
    public static final String DATA = "DATA";
    GreetingCardBean.DataBean dataBean;

    @Override
    protected void initView() {
        dataBean = (GreetingCardBean.DataBean) getIntent().getSerializableExtra(DATA);
        // Without a bean there is nothing to edit. The return also stops the listeners and text
        // setters from running on null.
        if (dataBean == null) {
            finish();
            return;
        }
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        binding.title.setText(dataBean.title);
        binding.content.setText(dataBean.content1);
        binding.writer.setText(dataBean.content2);


        //监听输入框输入状态
        binding.content.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNum();
            }
        });

        // Called once here so the counter matches the preloaded content before any typing.
        updateNum();
    }

    private void updateNum() {
        // Counts down from 45 and clamps at zero. For example, 10 characters shows "35", and 50
        // characters shows "0" rather than "-5".
        int len = 45 - binding.content.getText().toString().length();
        binding.num.setText(len >= 0 ? len + "" : "0");
    }

    private void saveData() {
        dataBean.title = binding.title.getText().toString().trim();
        dataBean.content1 = binding.content.getText().toString().trim();
        dataBean.content2 = binding.writer.getText().toString().trim();
        // Subscribers receive the edited bean, with leading and trailing whitespace trimmed from
        // all three fields.
        EventBus.getDefault().post(dataBean);
        finish();
    }

    @Override
    protected void initData() {

    }
}
