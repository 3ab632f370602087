/*
 * Hosts two tab pages, a KeeperListFragment and a SysMsgFragment, in a ViewPager with a TabLayout
 * above it. initView fills the fragment list, makes sure tabs exist, links the tab strip to the
 * pager, and attaches HomePageAdapter over that same list. It names the tabs by position last,
 * after the tabs and adapter are in place.
 */
package com.rendaro.ginkgohome.im;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityKeeperListBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class KeeperListActivity extends BaseActivity<ActivityKeeperListBinding> {

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private String[] titles = {"会话", "系统消息"};

    @Override
    protected void initView() {
        // When the activity is recreated, the fragment manager already holds the restored pages.
        // Those are reused instead of adding fresh instances next to them.
        if (!getSupportFragmentManager().getFragments().isEmpty()) {
            fragments.addAll(getSupportFragmentManager().getFragments());
        } else {
            fragments.add(new KeeperListFragment());
            fragments.add(new SysMsgFragment());
        }

        if (binding.tabLayout.getTabCount() == 0) {
            for (int pos = 0; pos < fragments.size(); pos++) {
                TabLayout.Tab tab = binding.tabLayout.newTab();
                binding.tabLayout.addTab(tab);
            }
        }

        binding.tabLayout.setupWithViewPager(binding.mainPager, false);
        binding.mainPager.setAdapter(new HomePageAdapter(getSupportFragmentManager(), fragments));

        // Tab titles come only from this loop, since HomePageAdapter supplies none. titles has two
        // entries to match the two pages, and getTabAt returns null for a position that has no
        // tab.
        for(int pos = 0; pos < titles.length; pos++) {
            binding.tabLayout.getTabAt(pos).setText(titles[pos]);
        }
    }

    @Override
    protected void initData() {

    }

    class HomePageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        HomePageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
