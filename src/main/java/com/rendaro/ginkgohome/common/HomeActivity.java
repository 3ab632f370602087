package com.rendaro.ginkgohome.common;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rendaro.ginkgohome.BuildConfig;
import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.databinding.ActivityHomeBinding;
import com.rendaro.ginkgohome.event.GotoCreateEvent;
import com.rendaro.ginkgohome.event.LoginSuccessEvent;
import com.rendaro.ginkgohome.event.VideoEvent;
import com.rendaro.ginkgohome.home.HomeFragment;
import com.rendaro.ginkgohome.mall.MallFragment;
import com.rendaro.ginkgohome.mall.YouzanActivity;
import com.rendaro.ginkgohome.user.MineFragment;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.google.gson.JsonElement;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页. Three tabs over a NoScrollViewPager: 0 home, 1 service, 2 mine. It also logs the signed-in
 * account into IM: at start when a token is stored, and on every LoginSuccessEvent.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * The tab on screen; VideoFragment plays only while it is 0.
     */
    public static int currentTab = 0;

    /**
     * Page order: the adapter is handed this same list, so positions 0, 1 and 2 are the home,
     * service and mine pages, and showTab's numbers must match it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so LoginSuccessEvent and GotoCreateEvent
        // are only handled while this screen exists.
        EventBus.getDefault().register(this);
        // currentTab is static and outlives an earlier instance. It is reset here because the
        // pager starts on page 0.
        currentTab = 0;
        // After recreation the fragment manager already holds the restored pages; the adapter
        // finds them by position, so the new instances below are then not used.
        fragments.add(new HomeFragment());
        fragments.add(new MallFragment());
        fragments.add(new MineFragment());

        binding.vpHomeContainer.setAdapter(new HomePageAdapter(getSupportFragmentManager(), fragments));
        // All three pages stay created, so the service and mine pages are registered on the
        // event bus before their tab is first checked.
        binding.vpHomeContainer.setOffscreenPageLimit(fragments.size() - 1);

        // RadioGroup calls back only when the checked button changes, so tapping the tab already
        // shown posts no VideoEvent.
        binding.tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.home_tab) {
                    showTab(0);
                } else if (checkedId == R.id.service_tab) {
                    showTab(1);
                } else if (checkedId == R.id.mine_tab) {
                    showTab(2);
                }
            }
        });

        binding.gotoYouzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, YouzanActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        imLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        // Runs again on every sign-in, even if IM is already logged in for an earlier account.
        imLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GotoCreateEvent event) {
        startActivity(new Intent(activity, CreateActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Logs the stored account into IM as IM_USER_PREFIX + its user id, with the signature that
     * getUserSig answers for that IM user; without a token nothing is done.
     */
    private void imLogin() {
        if (TextUtils.isEmpty(env.access_token)) {
            return;
        }
        final String imUser = BuildConfig.IM_USER_PREFIX + env.userName;
        Map<String, String> params = ParamUtil.getEmptyParam();
        params.put("userId", imUser);
        // The signature request runs on the io scheduler; the reply and TUIKit.login are handled
        // on the main thread.
        RetrofitManager.getInstance().getUserSig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonElement>() {
                    @Override
                    public void accept(JsonElement jsonElement) throws Exception {
                        // A reply without a string userSig throws here. RxJava then passes that
                        // throwable to the error consumer below, which only logs it.
                        String userSig = jsonElement.getAsJsonObject().get("userSig").getAsString();
                        TUIKit.login(imUser, userSig, new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {

                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                // A failed IM login is only logged; the next LoginSuccessEvent is
                                // what tries again.
                                Logger.e("im login failed, code = " + errCode + ", desc = " + errMsg);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Type 2 makes HomeFragment reload its cards; type 1 makes ServiceListFragment (MallFragment's
     * page) refresh its ads and, the first time, load its categories. Any other type (0 for the mine tab) makes
     * HomeFragment stop its videos.
     */
    private void showTab(int tab) {
        // Set before posting, because main-thread subscribers are called during post and
        // VideoFragment checks currentTab.
        currentTab = tab;
        // With false the pager jumps straight to the page, without the scroll animation.
        binding.vpHomeContainer.setCurrentItem(tab, false);
        if (tab == 0) {
            EventBus.getDefault().post(new VideoEvent(2));
        } else if (tab == 1) {
            EventBus.getDefault().post(new VideoEvent(1));
        } else {
            EventBus.getDefault().post(new VideoEvent(0));
        }
    }

    /**
     * Pages are served from the list in order: 0 HomeFragment, 1 MallFragment,
     * 2 MineFragment. MallFragment serves its one page with it too.
     */
    public static class HomePageAdapter extends FragmentPagerAdapter {
        /**
         * This is the caller's list itself, not a copy, so getCount follows its size.
         */
        private List<Fragment> fragments;

        public HomePageAdapter(FragmentManager fm, List<Fragment> fragments) {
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
