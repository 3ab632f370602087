/*
 * Shows the user's service keepers and their IM chats: a pinned main keeper with an unread badge
 * and call/chat buttons, a list of other keeper chats, and a list of group chats. initData
 * requests keepers from the backend by the user's phone. On success, the entry whose getIszgj() is
 * "1" becomes mainKeeper and the rest become keeperList, and only then is the IM conversation list
 * loaded. manageConversations sorts those conversations into groupList and keeperConversationList,
 * and updateView refreshes the header, badge and both adapters.
 */
package com.rendaro.ginkgohome.im;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendaro.ginkgohome.R;
import com.rendaro.ginkgohome.adapter.ConversationAdapter;
import com.rendaro.ginkgohome.adapter.GroupConversationAdapter;
import com.rendaro.ginkgohome.api.RetrofitManager;
import com.rendaro.ginkgohome.base.BaseActivity;
import com.rendaro.ginkgohome.base.BaseFragment;
import com.rendaro.ginkgohome.bean.ServiceKeeperBean;
import com.rendaro.ginkgohome.databinding.FragmentKeeperListBinding;
import com.rendaro.ginkgohome.util.ImageLoader;
import com.rendaro.ginkgohome.util.MarginItemDecoration;
import com.rendaro.ginkgohome.util.ParamUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class KeeperListFragment extends BaseFragment<FragmentKeeperListBinding> {

    private static final String DATA = "param1";


    private String data;

    private ConversationAdapter keeperConversationAdapter;
    private GroupConversationAdapter groupAdapter;
    /**
     * Set only from the keeper response. The main-keeper header, the badge and both contact
     * buttons read it.
     */
    private ServiceKeeperBean mainKeeper = null;
    /**
     * This is the keeper response minus the main keeper, and it stays null until that response
     * arrives. One-to-one conversations are matched only against this list.
     */
    private List<ServiceKeeperBean> keeperList = null;

    /**
     * Both lists are refilled in place on each load. They are the same references handed to the
     * adapters in initView.
     */
    private List<ConversationInfo> groupList = new ArrayList<>();
    private List<ConversationInfo> keeperConversationList = new ArrayList<>();

    private Badge badge;

    public KeeperListFragment() {

    }

    public static KeeperListFragment newInstance(String param1) {
        KeeperListFragment fragment = new KeeperListFragment();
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
        //会话列表
        keeperConversationAdapter = new ConversationAdapter(keeperConversationList);
        MarginItemDecoration itemDecoration = new MarginItemDecoration(0, 0, 0, 0, 1);
        binding.keeperConversationList.addItemDecoration(itemDecoration);
        binding.keeperConversationList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.keeperConversationList.setAdapter(keeperConversationAdapter);

        //群会话列表
        groupAdapter = new GroupConversationAdapter(groupList);
        binding.groupList.addItemDecoration(itemDecoration);
        binding.groupList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.groupList.setAdapter(groupAdapter);

        keeperConversationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The unread count is reset locally and the adapter refreshed before the chat
                // opens, so the row's count clears at once. ChatInfo type 2 marks a group chat and
                // 1 a one-to-one chat.
                ConversationInfo conversationInfo = keeperConversationList.get(position);
                conversationInfo.setUnRead(0);
                keeperConversationAdapter.notifyDataSetChanged();

                ChatInfo info = new ChatInfo();
                info.setType(conversationInfo.isGroup() ? 2 : 1);
                info.setId(conversationInfo.getId());
                info.setChatName(conversationInfo.getTitle());
                Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                chatIntent.putExtra("chatInfo", info);
                startActivity(chatIntent);
            }
        });

        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ConversationInfo conversationInfo = groupList.get(position);
                conversationInfo.setUnRead(0);
                groupAdapter.notifyDataSetChanged();

                ChatInfo info = new ChatInfo();
                info.setType(conversationInfo.isGroup() ? 2 : 1);
                info.setId(conversationInfo.getId());
                info.setChatName(conversationInfo.getTitle());
                Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                chatIntent.putExtra("chatInfo", info);
                // Group rows also pass the title as a separate TITLE extra, alongside the chat
                // name inside ChatInfo.
                chatIntent.putExtra("TITLE", conversationInfo.getTitle());
                startActivity(chatIntent);
            }
        });

        //在线联系管家
        binding.tvImContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatInfo info = new ChatInfo();
                info.setType(1);
                // The main keeper's IM id is "w" followed by getZgid(), the same form
                // manageConversations matches. For example, getZgid() 15 gives "w15".
                info.setId("w" + mainKeeper.getZgid());
                info.setChatName(mainKeeper.getXm());
                Intent chatIntent = new Intent(getActivity(), ChatActivity.class);
                chatIntent.putExtra("chatInfo", info);
                startActivity(chatIntent);
            }
        });

        //点击拨打电话联系
        binding.tvPhoneContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mainKeeper.getGrdh()));
                startActivity(intent);
            }
        });

        //初始化小红点
        badge = new QBadgeView(getContext()).bindTarget(binding.rlIm);
        badge.setBadgeGravity(Gravity.END|Gravity.TOP);
        badge.setGravityOffset(-2, true);
        badge.setBadgeTextSize(10, true);
        badge.setBadgePadding(4, true);
        badge.setShowShadow(false);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getKeeperList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getKeeperList() {
        Map<String,String> params = ParamUtil.getEmptyParam();
        params.put("phone", getEnv().phone);

        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the callbacks touch views and the shared lists.
        RetrofitManager.getInstance().getKeeperList(((BaseActivity)(getActivity())).getEnv().access_token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ServiceKeeperBean>>() {
                    @Override
                    public void accept(List<ServiceKeeperBean> data) throws Exception {
                        // A null or empty response ends the chain here. Nothing is assigned and no
                        // conversations are loaded.
                        if (data != null && data.size() > 0) {
                            // The loop walks backwards so that each removal cannot shift entries
                            // not yet visited. If several entries are flagged "1", all are removed
                            // and the lowest-index one wins. For [A(1), B(0), C(1)], C is set and
                            // then replaced by A, and keeperList ends as [B].
                            for (int i = data.size() - 1; i > -1; i--) {
                                ServiceKeeperBean bean = data.get(i);
                                if (!TextUtils.isEmpty(bean.getIszgj()) && bean.getIszgj().equals("1")) {
                                    mainKeeper = bean;
                                    data.remove(bean);
                                }
                            }

                            // keeperList is assigned before getImConversationList runs, because
                            // manageConversations depends on it.
                            keeperList = data;

                            getImConversationList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are shown as a toast and logged, and nothing is retried.
                        showToast(throwable.getMessage());
                        Logger.e(throwable.getMessage());
                    }
                });
    }

    private void getImConversationList() {
        // The IM kit calls back with a ConversationProvider, whose data source holds the
        // conversations handed to manageConversations.
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ConversationProvider provider = (ConversationProvider) data;
                manageConversations(provider.getDataSource());

               updateView();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastLongMessage("加载消息失败");
            }
        });
    }

    private void manageConversations(List<ConversationInfo> data) {
        // Clearing and notifying first keeps the adapters in step with the emptied lists before
        // they are refilled.
        groupList.clear();
        keeperConversationList.clear();

        groupAdapter.notifyDataSetChanged();
        keeperConversationAdapter.notifyDataSetChanged();

        for(ConversationInfo conversationInfo : data) {
            // Group conversations are all kept. A one-to-one conversation is kept only when its id
            // equals "w" plus a keeper's getZgid(); it then takes that keeper's getXm() as its
            // title and getPhoto() as its only icon. For example, "w7" is kept when a keeper has
            // getZgid() 7, while "w9" with no such keeper is dropped.
            if (conversationInfo.isGroup()) {
                groupList.add(conversationInfo);
            } else {
                String convId = conversationInfo.getId();
                if (keeperList != null) {
                    for(ServiceKeeperBean keeperBean : keeperList) {
                        if (convId.equals("w" + keeperBean.getZgid())) {
                            conversationInfo.setTitle(keeperBean.getXm());

                            conversationInfo.getIconUrlList().clear();
                            conversationInfo.getIconUrlList().add(keeperBean.getPhoto());

                            keeperConversationList.add(conversationInfo);
                        }
                    }
                }

                // The main keeper is not in keeperList, so its conversation never enters either
                // list. Only its unread count is copied onto mainKeeper for the badge.
                if (mainKeeper != null && convId.equals("w" + mainKeeper.getZgid())) {
                    mainKeeper.setUnRead(conversationInfo.getUnRead());
                }
            }
        }

        //没有会话消息也要显示管家
        for(ServiceKeeperBean serviceKeeperBean : keeperList) {
            Boolean isFound = false;
            for (ConversationInfo conversationInfo : keeperConversationList) {
                if (conversationInfo.getId().equals("w" + serviceKeeperBean.getZgid())) {
                    isFound = true;
                    break;
                }
            }

            // A keeper with no matching conversation gets a new one-to-one entry built from its
            // "w" id, its getXm() title and its getPhoto() icon. For example, a keeper with
            // getZgid() 3 and no "w3" conversation adds "w3" to the end of the list.
            if (!isFound) {
                ConversationInfo conversationInfo = new ConversationInfo();
                conversationInfo.setGroup(false);
                conversationInfo.setId("w" + serviceKeeperBean.getZgid());
                conversationInfo.setTitle(serviceKeeperBean.getXm());
                conversationInfo.setType(1);
                conversationInfo.getIconUrlList().add(serviceKeeperBean.getPhoto());
                keeperConversationList.add(conversationInfo);
            }
        }
    }

    private void updateView() {
        // The main-keeper row and its divider are made visible only when a main keeper was found.
        if (mainKeeper != null) {
            binding.rlKeeper.setVisibility(View.VISIBLE);
            binding.lineKeeper.setVisibility(View.VISIBLE);
            ImageLoader.loadImageError(mainKeeper.getPhoto(), binding.head, R.drawable.icon_worker);
            binding.name.setText(mainKeeper.getXm());

            // Counts below 100 are shown as numbers, while 100 or more shows the text "99+". For
            // example, 150 unread gives "99+".
            if (mainKeeper.getUnRead() < 100) {
                badge.setBadgeNumber(mainKeeper.getUnRead());
            } else {
                badge.setBadgeText("99+");
            }
        }

        // The group header is only ever made visible here and never hidden again, so it stays
        // shown once groups have appeared.
        if (groupList.size() > 0) {
            binding.tvGroup.setVisibility(View.VISIBLE);
        }

        // Both adapters are notified after the lists are fully rebuilt, so the rows pick up the
        // new titles, icons and added entries.
        groupAdapter.notifyDataSetChanged();
        keeperConversationAdapter.notifyDataSetChanged();
    }
}
