// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): the conversation list screen,
// a title bar over a ConversationListLayout. initDefault() loads the logged-in user's conversations
// (ConversationManagerKit) and reloads them whenever the stand-in service changes while it is shown.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.ImServiceStandIn;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.base.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;

public class ConversationLayout extends LinearLayout {

    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;
    private boolean initialized;

    private final ImServiceStandIn.Listener serviceListener = new ImServiceStandIn.Listener() {
        @Override
        public void onChanged() {
            load();
        }
    };

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void initDefault() {
        titleBar.setTitle("会话", ITitleBarLayout.POSITION.MIDDLE);
        initialized = true;
        load();
    }

    private void load() {
        if (!initialized) {
            return;
        }
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                conversationList.setDataSource(((ConversationProvider) data).getDataSource());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                conversationList.setDataSource(new ArrayList<ConversationInfo>());
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ImServiceStandIn.addListener(serviceListener);
        load();
    }

    @Override
    protected void onDetachedFromWindow() {
        ImServiceStandIn.removeListener(serviceListener);
        super.onDetachedFromWindow();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public ITitleBarLayout getTitleBar() {
        return titleBar;
    }
}
