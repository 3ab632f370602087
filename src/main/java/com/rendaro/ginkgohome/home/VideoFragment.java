/*
 * Plays the video of one home card with a Jzvd player and starts or stops it as the home pager
 * selection changes. Arguments carry the card and its pager position, and initData sets up the
 * file URL and the poster image. Playback starts on resume when tab 0 is showing and
 * HomeFragment.currentItemIndex equals this position, or when a HomeCardPositionEvent carries it.
 * Pausing releases all videos.
 */
package com.rendaro.ginkgohome.home;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import cn.jzvd.Jzvd;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.bean.NewsBean;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.databinding.FragmentVideoBinding;
import com.rendaro.ginkgohome.event.HomeCardPositionEvent;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment<FragmentVideoBinding> {

    private static final String DATA = "param1";
    private static final String POSITION = "POSITION";

    private NewsBean data;
    /**
     * The pager page this card sits on, compared with the indexes HomeFragment publishes.
     */
    private int position;

    public static VideoFragment newInstance(NewsBean keyData, int position) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putSerializable(DATA, keyData);
        // Stored boxed with putSerializable; getInt in onCreate still reads it, and gives 0 if the
        // key is missing.
        args.putSerializable(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (NewsBean) getArguments().getSerializable(DATA);
            position = getArguments().getInt(POSITION);
        }
        Logger.d("onCreate");
        // A static Jzvd setting, so it applies to every player, not just this one.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);
    }

    @Override
    public void initView() {
        Logger.d("initView");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.d("initData");
        String url = data.getWenJianUrl();
        binding.videoPlayer.setUp(url, "");
        ImageLoader.loadImagePlaceholder(data.getFengMianUrl(), binding.videoPlayer.posterImageView, R.color.base_color_light);

    }

    @Override
    public void onPause() {
        Logger.d("onPause");
        super.onPause();
        // Releases every player, not only this card's, whenever the fragment pauses.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDetach() {
        Logger.d("onDetach");
        super.onDetach();
    }


    @Override
    public void onStop() {
        Logger.d("onStop");
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        Logger.d("onAttach");
        super.onAttach(context);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger.d("onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroyView() {
        Logger.d("onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        Logger.d("onResume");
        super.onResume();
        // Both checks are needed: the home tab must be showing and this card must be the selected
        // page.
        if (HomeActivity.currentTab == 0 && HomeFragment.currentItemIndex == position) {
            binding.videoPlayer.startVideo();
        }
    }

    @Override
    public void onStart() {
        Logger.d("onStart");
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        Logger.d("onDestroy");
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeCardPositionEvent event) {
        // A position of -1, sent when the home screen stops, never matches, so the playing video
        // is released by its own card.
        if (event.position == position) {
            binding.videoPlayer.startVideo();
        } else if (Jzvd.CURRENT_JZVD == binding.videoPlayer) {
            Jzvd.releaseAllVideos();
        }
    }
}
