/*
 * Backs the profile tab: a header shows the login state, and buttons lead to orders, settings, web
 * pages, the dialer and content creation. Order and avatar taps open LoginActivity when
 * getEnv().access_token is empty and the target screen otherwise. The fragment subscribes to
 * EventBus from onCreate until onDestroy and redraws the header on logout, login success and
 * profile changes, so it reflects what LoginActivity stores through keepUserInfo. The create and
 * draft buttons only post GotoCreateEvent, leaving the reaction to another subscriber.
 */
package com.rendaro.ginkgohome.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.common.CreateActivity;
import com.rendaro.ginkgohome.common.SettingActivity;
import com.rendaro.ginkgohome.databinding.FragmentMineBinding;
import com.rendaro.ginkgohome.event.GotoCreateEvent;
import com.rendaro.ginkgohome.event.LoginSuccessEvent;
import com.rendaro.ginkgohome.event.LogoutEvent;
import com.rendaro.ginkgohome.event.UserInfoChangeEvent;
import com.rendaro.ginkgohome.util.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> {
    /**
     * One key serves both newInstance and onCreate; changing it in one place alone would lose the
     * argument.
     */
    private static final String ARG_PARAM1 = "param2";

    private String mParam1;

    /**
     * The value goes into the arguments Bundle rather than a field, so the platform restores it
     * when it recreates the fragment.
     */
    public static MineFragment newInstance(String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // Registered here and unregistered in onDestroy, so events are received for the fragment's
        // whole life, not just while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        binding.orderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty access_token means no login; the same test decides the header in
                // updateView.
                if (TextUtils.isEmpty(getEnv().access_token)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), OrderListActivity.class);
                    startActivity(intent);
                }
            }
        });
        binding.idWaitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(getEnv().access_token)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), OrderListActivity.class);
                    // The three shortcuts pass TAB_TYPE "1", "2" and "3"; the plain order list
                    // passes none and leaves the choice to OrderListActivity.
                    intent.putExtra("TAB_TYPE", "1");
                    startActivity(intent);
                }
            }
        });
        binding.idWaitComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(getEnv().access_token)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), OrderListActivity.class);
                    intent.putExtra("TAB_TYPE", "2");
                    startActivity(intent);
                }
            }
        });
        binding.idComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(getEnv().access_token)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), OrderListActivity.class);
                    intent.putExtra("TAB_TYPE", "3");
                    startActivity(intent);
                }
            }
        });
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(getEnv().access_token)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
            }
        });
        binding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings opens without a login check, unlike the order and avatar entries.
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        binding.aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("DATA", "https://mp.weixin.qq.com/s/2OHXPZ4NvlFHsmqEWHPGUw");
                startActivity(intent);
            }
        });
        binding.myDiagnosis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("DATA", "https://amc.huimeionline.com/?key=YOUR_API_KEY");
                // This page alone also sets the LogType flag.
                intent.putExtra(WebActivity.LogType, true);
                startActivity(intent);
            }
        });
        binding.hotLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400-000-0000");
                intent.setData(data);
                startActivity(intent);
            }
        });
        binding.myCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // myCreate and myDraft post the same event and are not distinguished.
                EventBus.getDefault().post(new GotoCreateEvent());
            }
        });
        binding.myDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new GotoCreateEvent());
            }
        });
        binding.create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens CreateActivity directly, with no login check.
                startActivity(new Intent(getActivity(), CreateActivity.class));
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Draws the header once from the current session; later changes arrive through the event
        // handlers.
        updateView();
    }

    /**
     * Logged out: placeholder text and the default head icon. Logged in: nickname and photo, with
     * icon_head shown if the photo fails to load.
     */
    private void updateView() {
        if (TextUtils.isEmpty(getEnv().access_token)) {
            binding.name.setText("当前未登录");
            binding.avatar.setImageResource(R.drawable.icon_head);
        } else {
            binding.name.setText(getEnv().nickName);
            ImageLoader.loadImageError(getEnv().photo, binding.avatar, R.drawable.icon_head);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The main thread mode is required because updateView touches views; the three handlers differ
     * only in the event they listen for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        updateView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoChangeEvent event) {
        updateView();
    }

}
