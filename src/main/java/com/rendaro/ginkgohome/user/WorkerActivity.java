/*
 * Shows a worker's profile and offers two actions: open a chat with the worker, or open the phone
 * dialer with the worker's number. The screen is filled in two stages. initData paints any
 * TeamInfoBean passed in the DATA extra at once. getWorkerInfo then fetches the KeeperInfoBean
 * detail, and updateView repaints the screen from it. That fetch is also what sets name and phone,
 * so the chat and call buttons only have those values after it succeeds.
 */
package com.rendaro.ginkgohome.user;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.bean.KeeperInfoBean;
import com.rendaro.ginkgohome.bean.TeamInfoBean;
import com.rendaro.ginkgohome.databinding.ActivityWorkerBinding;
import com.rendaro.ginkgohome.im.ChatActivity;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class WorkerActivity extends BaseActivity<ActivityWorkerBinding> {
    public static final String DATA = "DATA";
    public static final String FROM_CHAT = "FROM_CHAT";
    public static final String ID = "ID";

    TeamInfoBean data = null;
    private boolean fromChat = false;
    private String id;
    /**
     * Filled only by updateView, so these stay null until the detail fetch succeeds.
     */
    private String name;
    private String phone;

    @Override
    protected void initView() {
        binding.tvIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set from the FROM_CHAT extra: tapping then only finishes this screen, so no
                // second ChatActivity is started on top.
                if (fromChat) {
                    finish();
                } else {
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    // Chat ids for workers carry a "w" prefix on the worker id, from the bean, the
                    // ID extra or the fetch.
                    chatInfo.setId("w" + id);
                    chatInfo.setChatName(name);
                    Intent intent = new Intent(activity, ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    startActivity(intent);
                }
            }
        });
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        data = (TeamInfoBean) getIntent().getSerializableExtra(DATA);
        id = getIntent().getStringExtra(ID);
        fromChat = getIntent().getBooleanExtra(FROM_CHAT, false);
        // The bean's zgid wins over the ID extra. With neither a bean nor a non-empty ID, nothing
        // is fetched and the fields keep their defaults.
        if (data != null) {
            binding.topBar.setTitle(data.getJsmc());
            // Same painting as updateView, so the screen shows content before the network reply
            // arrives.
            ImageLoader.loadImageError(data.getPhoto(), binding.head, R.drawable.icon_worker);
            binding.name.setText(data.getXm());
            binding.position.setText(data.getJsmc());
            binding.introduce.setText(data.getGrjj());
            id = data.getZgid();
            getWorkerInfo(data.getZgid());
        } else if (!TextUtils.isEmpty(id)) {
            getWorkerInfo(id);
        }
    }

    private void getWorkerInfo(String id) {
        showLoadingDialog();
        Map<String, String> param = ParamUtil.getEmptyParam();
        param.put("zgid", id);
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // the views may be touched.
        RetrofitManager.getInstance().getKeeperDetail(getEnv().access_token, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KeeperInfoBean>() {
                    @Override
                    public void accept(KeeperInfoBean infoBean) throws Exception {
                        updateView(infoBean);
                        // Both the success and the error path dismiss the dialog opened above; on
                        // error the views keep whatever initData painted.
                        dismissLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showToast(throwable.getMessage());
                        dismissLoadingDialog();
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    private void updateView(KeeperInfoBean data) {
        binding.topBar.setTitle(data.getJsmc());
        ImageLoader.loadImageError(data.getPhoto(), binding.head, R.drawable.icon_worker);
        binding.name.setText(data.getXm());
        binding.position.setText(data.getJsmc());
        binding.introduce.setText(data.getGrjj());
        // Overwrites id again with the server's zgid, which the chat button then uses.
        id = data.getZgid();
        name = data.getXm();
        phone = data.getGrdh();
    }
}
