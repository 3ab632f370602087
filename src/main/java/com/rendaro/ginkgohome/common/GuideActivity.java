package com.rendaro.ginkgohome.common;

import android.content.Intent;
import android.view.View;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.GuideAdapter;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.GuideBean;
import com.rendaro.ginkgohome.databinding.ActivityGuideBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页. Three pages in a ViewPager2 with the indicator bound to it; the enter view of the last
 * page opens HomeActivity.
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    /**
     * Filled once in initView, before the adapter receives it.
     */
    private List<GuideBean> guideList = new ArrayList<>();
    private GuideAdapter adapter;

    @Override
    protected void initView() {
        // List order is page order. Only the last page passes isLast as true, and that flag is
        // what shows the enter view.
        guideList.add(createPage(R.drawable.guide_1, "专业上门服务", "专业护理人员上门，在家即可享受贴心服务", false));
        guideList.add(createPage(R.drawable.guide_2, "专属管家陪伴", "专属管家全程跟进，随时在线沟通", false));
        guideList.add(createPage(R.drawable.guide_3, "服务进度随时看", "订单与服务记录一目了然，让家人更安心", true));
        adapter = new GuideAdapter(guideList);
        // Only the last page shows the enter view (GuideAdapter hides it on the others), so a
        // click on it always means the guide is done.
        adapter.addChildClickViewIds(R.id.enter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position is ignored, since only the last page has the view.
                enter();
            }
        });
        binding.viewPager.setAdapter(adapter);
        // Bound after the adapter holds its pages, so the indicator draws one dot per page.
        binding.indicator.setViewPager(binding.viewPager);
    }

    @Override
    protected void initData() {

    }

    /**
     * bg is a drawable resource id.
     */
    private GuideBean createPage(int bg, String title, String content, boolean isLast) {
        GuideBean bean = new GuideBean();
        bean.bg = bg;
        bean.title = title;
        bean.content = content;
        bean.isLast = isLast;
        return bean;
    }

    private void enter() {
        startActivity(new Intent(activity, HomeActivity.class));
        // Finished so that Back from HomeActivity does not return to the guide.
        finish();
    }
}
