/*
 * Shows the home news cards in a ViewPager2 that loops endlessly, and tells the video cards which
 * page is selected. On every resume, and on a VideoEvent of type 2, getData fetches the list on an
 * IO thread and keeps only the displayable types. It saves them as JSON and gives a wrapped copy
 * to the adapter. An error or an empty result falls back to the saved JSON, then to an asset file.
 * The page callback writes the static currentItemIndex, which VideoFragment also reads, and posts
 * it as a HomeCardPositionEvent; EventBus registration lasts from onStart to onStop.
 */
package com.rendaro.ginkgohome.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.rendaro.ginkgohome.adapter.CardAdapter;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.bean.NewsBean;
import com.rendaro.ginkgohome.databinding.FragmentHomeBinding;
import com.rendaro.ginkgohome.event.HomeCardPositionEvent;
import com.rendaro.ginkgohome.event.VideoEvent;
import com.rendaro.ginkgohome.util.FileUtil;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private static final String DATA = "param1";
    private String data;

    // 当前ViewPage选中item的索引位置
    public static int currentItemIndex = -1;

    /**
     * Created in initView, so both loaders need the view to exist first; its item count includes
     * the two loop copies that addData adds.
     */
    private CardAdapter adapter;

    public static HomeFragment newInstance(String data) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = getArguments().getString(DATA);
        }
    }

    @Override
    public void initView() {
        adapter = new CardAdapter(this);
        binding.hPager.setAdapter(adapter);

        binding.hPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every selection updates the shared index and is broadcast so each video card can
                // start or release its player. This includes the silent jumps below and the
                // setCurrentItem calls after a load.
                currentItemIndex = position;
                EventBus.getDefault().post(new HomeCardPositionEvent(currentItemIndex));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Acting only once scrolling settles turns the end copies into a loop. For cards
                // A, B, C the pages are C, A, B, C, A, with a count of 5. Settling on page 0 jumps
                // to page 3, the real C, and settling on page 4 jumps to page 1, the real A. The
                // jump is not animated, and it selects a new page, so the index and event are sent
                // again with the real position.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (currentItemIndex == 0) {
                        binding.hPager.setCurrentItem(adapter.getItemCount() - 2, false);
                    } else if (currentItemIndex == adapter.getItemCount() - 1) {
                        binding.hPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Loads the cards from the network. If that fails or returns no card it can show, it falls
     * back to the saved copy, and then to the file bundled in the assets.
     */
    private void getData() {
        showLoadingDialog();
        Map<String, String> param = ParamUtil.getEmptyParam();
        RetrofitManager.getInstance().homeNews(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NewsBean>>() {
                    @Override
                    public void accept(List<NewsBean> temp) throws Exception {
                        dismissLoadingDialog();
                        // Filter first so that only displayable types count and are saved. Wrap
                        // after saving so the saved JSON never holds the loop copies.
                        if (temp != null) {
                            temp = clearData(temp);
                        }
                        // An empty list here goes to the saved or bundled data instead, whether
                        // the server sent no cards or none had a kept type.
                        if (temp != null && temp.size() > 0) {
                            saveLocalData(temp);
                            temp = addData(temp);

                            adapter.setData(temp);
                            // The previous index is copied first because setCurrentItem(1, false)
                            // fires onPageSelected and overwrites it. If the old index still fits
                            // the new wrapped list, it is restored with a smooth scroll. For
                            // example, index 4 fits a wrapped list of 6 but not one of 4, and
                            // there the field is reset to -1.
                            int selected = currentItemIndex;
                            binding.hPager.setCurrentItem(1, false);
                            if (selected != -1 && selected < temp.size()) {
                                binding.hPager.setCurrentItem(selected);
                            } else {
                                currentItemIndex = -1;
                            }

                        } else {
                            getLocalData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                        getLocalData();
                    }
                });
    }

    /**
     * Keeps, in order, only the items whose getNeiRongXl is 2, 4, 5 or 11 and drops the rest;
     * returns a new list, which may be empty.
     */
    private List<NewsBean> clearData(List<NewsBean> list) {
        List<NewsBean> res = new ArrayList<>();
        int type;
        for (NewsBean b : list) {
            type = b.getNeiRongXl();
            switch (type) {
                case 2:
                case 4:
                case 5:
                case 11:
                    res.add(b);
                    break;
            }
        }
        return res;
    }

    /**
     * Stores the filtered, unwrapped list through getEnv().updateNewsData; getLocalData reads it
     * back from getEnv().newsData.
     */
    private void saveLocalData(List<NewsBean> list) {
        Gson gson = new Gson();
        String localData = gson.toJson(list);
        getEnv().updateNewsData(localData);
    }

    /**
     * Both branches parse a JSON list, wrap it with addData and restore the selected page the same
     * way getData does. Neither branch runs clearData, so asset items of any getNeiRongXl are
     * shown.
     */
    private void getLocalData() {
        if (!TextUtils.isEmpty(getEnv().newsData)) {
            Gson gson = new Gson();
            List<NewsBean> homeCardBeanList = addData(gson.fromJson(getEnv().newsData, new TypeToken<List<NewsBean>>() {
            }.getType()));

            adapter.setData(homeCardBeanList);
            int selected = currentItemIndex;
            binding.hPager.setCurrentItem(1, false);
            if (selected != -1 && selected < homeCardBeanList.size()) {
                binding.hPager.setCurrentItem(selected);
            } else {
                currentItemIndex = -1;
            }
        } else {
            String local = FileUtil.getFromAssets(getContext(), "newdata.txt");
            Gson gson = new Gson();
            List<NewsBean> homeCardBeanList = addData(gson.fromJson(local, new TypeToken<List<NewsBean>>() {
            }.getType()));
            adapter.setData(homeCardBeanList);
            int selected = currentItemIndex;
            binding.hPager.setCurrentItem(1, false);
            if (selected != -1 && selected < homeCardBeanList.size()) {
                binding.hPager.setCurrentItem(selected);
            } else {
                currentItemIndex = -1;
            }
        }

    }


    /**
     * Puts a copy of the last item in front and a copy of the first item at the end, so [A, B, C]
     * becomes [C, A, B, C, A] and a single A becomes [A, A, A]. A null or empty list is returned
     * as is.
     */
    private List<NewsBean> addData(List<NewsBean> list) {
        List<NewsBean> pages = new ArrayList<>();
        if (list != null && list.size() > 0) {
            pages.add(list.get(list.size() - 1));
            pages.addAll(list);
            pages.add(list.get(0));
            return pages;
        } else {
            return list;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoEvent event) {
        // Type 2 reloads the cards and republishes the current index; any other type posts -1,
        // which matches no video card position. The republished index is the one from before the
        // reload, because getData finishes asynchronously.
        if (event.getType() == 2) {
            getData();
            EventBus.getDefault().post(new HomeCardPositionEvent(currentItemIndex));
        } else {
            EventBus.getDefault().post(new HomeCardPositionEvent(-1));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters to pair with onStart, then posts -1 so video cards that are still registered
        // stop their player.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new HomeCardPositionEvent(-1));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

}
