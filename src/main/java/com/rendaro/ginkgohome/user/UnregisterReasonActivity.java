/*
 * First step of unregistration: the user picks one of five preset reasons or "other" with free
 * text, and the choice is forwarded as the REASON_DATA extra to UnregisterActivity. The screen
 * registers with EventBus in initView and unregisters in onDestroy, so an UngisterEvent posted
 * after a successful unregistration closes it too.
 */
package com.rendaro.ginkgohome.user;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityUnregisterReasonBinding;
import com.rendaro.ginkgohome.event.UngisterEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnregisterReasonActivity extends BaseActivity<ActivityUnregisterReasonBinding> {

    /**
     * -1 means nothing chosen; 0 to 4 index content, and 5 stands for the free-text option.
     */
    private int selectIndex = -1;
    /**
     * Order must match radio_0 to radio_4, since the listener maps each button to the array index
     * of the same number.
     */
    private String[] content = new String[]{"需要解绑手机", "安全/隐私顾虑", "这是多余的账户", "商城购物遇到困难", "无法修改会员名"};

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_0:
                        selectIndex = 0;
                        break;
                    case R.id.radio_1:
                        selectIndex = 1;
                        break;
                    case R.id.radio_2:
                        selectIndex = 2;
                        break;
                    case R.id.radio_3:
                        selectIndex = 3;
                        break;
                    case R.id.radio_4:
                        selectIndex = 4;
                        break;
                    case R.id.radio_other:
                        selectIndex = 5;
                        // The field is made visible only here; picking another option afterwards
                        // leaves it visible, but its text is then ignored because selectIndex
                        // drops below 5.
                        binding.edit.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason;
                // With no selection the click does nothing. For "other" the field text is passed
                // as typed, so an empty string can go through.
                if (selectIndex < 5 && selectIndex >= 0) {
                    reason = content[selectIndex];
                } else if (selectIndex == 5) {
                    reason = binding.edit.getText().toString();
                } else {
                    return;
                }
                Intent intent = new Intent(activity, UnregisterActivity.class);
                intent.putExtra(UnregisterActivity.REASON_DATA, reason);
                startActivity(intent);
            }
        });
    }

    /**
     * Posted by UnregisterActivity after a successful unregistration; finishing here removes this
     * screen from the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UngisterEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
