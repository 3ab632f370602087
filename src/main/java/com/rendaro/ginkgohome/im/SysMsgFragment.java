/*
 * Lists system notifications taken from the one-to-one history with the account
 * BuildConfig.SYSTEM_MSG_ID. initData fetches up to MSG_PAGE_COUNT messages. manageMsgList parses
 * each custom message's payload as JSON into ImCustomMessage, keeps only the notification actions
 * named in its switch, and adds them to msgList, which SysMsgAdapter displays. Tapping a row's
 * goto_datail view opens LogCheckActivity for that message's id.
 */
package com.rendaro.ginkgohome.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendaro.ginkgohome.BuildConfig;
import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.SysMsgAdapter;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.common.LogCheckActivity;
import com.rendaro.ginkgohome.databinding.FragmentSysMsgBinding;
import com.rendaro.ginkgohome.im.helper.ImCustomMessage;
import com.rendaro.ginkgohome.util.MarginItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.ginkgo.IMType;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class SysMsgFragment extends BaseFragment<FragmentSysMsgBinding> {

    /**
     * Upper bound on the history messages fetched in the single request getMsgData makes.
     */
    protected static final int MSG_PAGE_COUNT = 100;

    private static final String DATA = "param1";


    private String data;

    private SysMsgAdapter adapter;
    /**
     * The same list reference is given to SysMsgAdapter, so the list is filled in place and the
     * adapter then notified.
     */
    private List<ImCustomMessage> msgList = new ArrayList<>();

    public SysMsgFragment() {

    }

    public static SysMsgFragment newInstance(String param1) {
        SysMsgFragment fragment = new SysMsgFragment();
        Bundle args = new Bundle();
        args.putString(DATA, param1);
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
        adapter = new SysMsgAdapter(msgList);
        MarginItemDecoration itemDecoration = new MarginItemDecoration(27, 10, 27, 10, 2);
        binding.msgList.addItemDecoration(itemDecoration);
        binding.msgList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Child clicks are delivered only for ids registered here. The listener still checks the
        // id, since any registered child would reach it.
        adapter.addChildClickViewIds(R.id.goto_datail);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.goto_datail) {
                    ImCustomMessage msg = msgList.get(position);
                    Intent intent = new Intent(getActivity(), LogCheckActivity.class);
                    // The detail screen receives the message's id and an empty NAME.
                    intent.putExtra("ID", msg.id);
                    intent.putExtra("NAME", "");
                    startActivity(intent);
                }
            }
        });
        binding.msgList.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getMsgData();
    }

    private void manageMsgList(List<V2TIMMessage> messageList) {
        // A null or empty page does nothing, not even an adapter refresh.
        if (messageList != null && messageList.size() >= 1) {
            for (V2TIMMessage msg : messageList) {

                // Only custom-element messages are read; other element types are skipped.
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    V2TIMCustomElem elem = msg.getCustomElem();
                    ImCustomMessage customMessage = null;

                    // A payload that fails to parse into ImCustomMessage is logged and its message
                    // skipped, so one bad message does not stop the rest.
                    try {
                        customMessage = new Gson().fromJson(new String(elem.getData()), ImCustomMessage.class);
                    } catch (Exception e) {
                        Logger.d("invalid json: " + new String(elem.getData()) + " " + e.getMessage());
                    }

                    if (customMessage != null) {
                        // Actions outside these seven cases are dropped. Each kept message takes
                        // the IM message's timestamp as sysTime and is inserted at index 0, so
                        // msgList ends up in reverse of the order the SDK returned. Messages
                        // returned as M1, M2, M3 are listed M3, M2, M1.
                        switch (customMessage.action) {
                            case IMType.NOTIFY_APPOINT_SERVICE:
                            case IMType.NOTIFY_KEEPER_DISTRIBUTE:
                            case IMType.NOTIFY_SERVICE_DISTRIBUTE:
                            case IMType.NOTIFY_24_HOUR:
                            case IMType.NOTIFY_1_HOUR:
                            case IMType.NOTIFY_SERVICE_LOG_UPLOAD:
                            case IMType.NOTIFY_SERVICE_COMPLETE:
                                customMessage.sysTime = msg.getTimestamp();
                                msgList.add(0, customMessage);
                                break;
                        }
                    }
                }
            }


            Logger.d(msgList);
            // The adapter is refreshed once after the whole page is processed, rather than once
            // per message.
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Loads the system account's latest MSG_PAGE_COUNT one-to-one messages into manageMsgList.
     */
    private void getMsgData() {
        // Passing null as the last message starts the page from the newest end. Errors are only
        // logged, so a failed load leaves the list as it was.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(BuildConfig.SYSTEM_MSG_ID, MSG_PAGE_COUNT, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                Logger.e("getMsgData failed, code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                manageMsgList(v2TIMMessages);
            }
        });
    }

}
