/*
 * Configures a chat screen's message list and input area, and builds custom messages that are sent
 * into the open conversation. customizeChatLayout sets the avatar rounding and the right-hand
 * bubble, registers CustomMessageDraw as the renderer for custom messages, and sets the input
 * options. addMoreAction adds a button to the input's extra-action panel, and the button's numeric
 * type picks one of the send methods. Each send method fills an ImCustomMessage with a protocol
 * version and an action code, serializes it to JSON with Gson, wraps it as a custom MessageInfo
 * and hands it to the ChatLayout to send. The registered CustomMessageDraw parses that JSON back
 * when the message is drawn.
 */
package com.rendaro.ginkgohome.im.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.rendaro.ginkgohome.R;
import com.google.gson.Gson;
import com.tencent.ginkgo.IMType;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    private Context mContext;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    /**
     * Fetches the message and input sub-layouts from the given ChatLayout and changes them in
     * place, so both must already exist when this is called. The draw listener set here routes
     * every custom-element message, including those built below, through CustomMessageDraw.
     */
    public void customizeChatLayout(ChatLayout layout) {
        MessageLayout messageLayout = layout.getMessageLayout();
        //头像圆角设置 单位dp
        messageLayout.setAvatarRadius(50);
        //消息气泡背景设置
        messageLayout.setRightBubble(new ColorDrawable(-7324));
        //自定义消息渲染回调，比如自定义消息的视图呈现等
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());

        InputLayout inputLayout = layout.getInputLayout();
        //输入区：去掉语音输入
        inputLayout.disableAudioInput(true);
        //去掉视频录制，true为去掉
        inputLayout.disableVideoRecordAction(false);
    }

    /**
     * Adds one entry to the extra-action panel. type selects the send method through the switch
     * below, numbered 1 to 9, and any other value makes the button do nothing. For example, type 5
     * sends a message whose action is IMType.NOTIFY_24_HOUR.
     */
    private void addMoreAction(InputLayout inputLayout, final ChatLayout chatLayout, final int type,String title) {
        InputMoreActionUnit moreActionUnit = null;
        moreActionUnit = new InputMoreActionUnit();
        moreActionUnit.setIconResId(R.drawable.custom);
        moreActionUnit.setTitleId(R.string.test_custom_action);
        // Both a title resource id and a title string are set, with the same fixed icon for every
        // entry; which title appears depends on InputMoreActionUnit.
        moreActionUnit.setTitleStr(title);
        // The listener captures type and chatLayout, so the choice is fixed when the button is
        // built, and each click builds and sends a fresh message to that same layout.
        moreActionUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        sendOrderMsg(chatLayout);
                        break;
                    case 2:
                        sendNotifyAppointServiceMsg(chatLayout);
                        break;
                    case 3:
                        sendNotifyKeeperDistributeMsg(chatLayout);
                        break;
                    case 4:
                        sendNotifyServiceDistributeMsg(chatLayout);
                        break;
                    case 5:
                        sendNotify24HourMsg(chatLayout);
                        break;
                    case 6:
                        sendNotify1HourMsg(chatLayout);
                        break;
                    case 7:
                        sendNotifyServiceLogUploadmsg(chatLayout);
                        break;
                    case 8:
                        sendNotifyServiceCompleteMsg(chatLayout);
                        break;
                    case 9:
                        sendServiceDetailMsg(chatLayout);
                        break;
                }
            }
        });
        inputLayout.addAction(moreActionUnit);
    }

    /**
     * Fills only version and action, so id, name and imgurl stay null. Gson omits null fields by
     * default, so the receiver parses them back as null.
     */
    private void sendServiceDetailMsg(ChatLayout chatLayout) {
        Gson gson = new Gson();
        ImCustomMessage msg = new ImCustomMessage();
        msg.version = TUIKitConstants.version;
        msg.action = IMType.SERVICE_DETAIL;
        String data = gson.toJson(msg);
        MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(data);
        // The false flag goes straight to ChatLayout.sendMessage; every send method in this class
        // passes the same value.
        chatLayout.sendMessage(customMessage, false);
    }

    /**
     * Same pattern with action NOTIFY_SERVICE_LOG_UPLOAD; id, name and name2, which the renderer
     * reads for this action, are left unset.
     */
    private void sendNotifyServiceLogUploadmsg(ChatLayout chatLayout) {
        Gson gson = new Gson();
        ImCustomMessage msg = new ImCustomMessage();
        msg.version = TUIKitConstants.version;
        msg.action = IMType.NOTIFY_SERVICE_LOG_UPLOAD;
        String data = gson.toJson(msg);
        MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(data);
        chatLayout.sendMessage(customMessage, false);
    }

    /**
     * Same pattern with action NOTIFY_SERVICE_COMPLETE; position and name, which the renderer
     * formats into its text, are left unset.
     */
    private void sendNotifyServiceCompleteMsg(ChatLayout chatLayout) {
        Gson gson = new Gson();
        ImCustomMessage msg = new ImCustomMessage();
        msg.version = TUIKitConstants.version;
        msg.action = IMType.NOTIFY_SERVICE_COMPLETE;
        String data = gson.toJson(msg);
        MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(data);
        chatLayout.sendMessage(customMessage, false);
    }

    /**
     * Same pattern with action NOTIFY_1_HOUR; position, name, phone, time and site, all read by
     * the renderer, are left unset.
     */
    private void sendNotify1HourMsg(ChatLayout chatLayout) {
        Gson gson = new Gson();
        ImCustomMessage msg = new ImCustomMessage();
        msg.version = TUIKitConstants.version;
        msg.action = IMType.NOTIFY_1_HOUR;
        String data = gson.toJson(msg);
        MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(data);
        chatLayout.sendMessage(customMessage, false);
    }

    /**
     * Same pattern with action NOTIFY_24_HOUR and the same unset fields as the 1-hour message.
     */
    private void sendNotify24HourMsg(ChatLayout chatLayout) {
        Gson gson = new Gson();
        ImCustomMessage msg = new ImCustomMessage();
        msg.version = TUIKitConstants.version;
        msg.action = IMType.NOTIFY_24_HOUR;
        String data = gson.toJson(msg);
        MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(data);
        chatLayout.sendMessage(customMessage, false);
    }

    /**
     * Same pattern with action NOTIFY_SERVICE_DISTRIBUTE; serviceList stays null, and the renderer
     * passes it straight to its list adapter.
     */
    private void sendNotifyServiceDistributeMsg(ChatLayout chatLayout) {
        Gson gson = new Gson();
        ImCustomMessage msg = new ImCustomMessage();
        msg.version = TUIKitConstants.version;
        msg.action = IMType.NOTIFY_SERVICE_DISTRIBUTE;
        String data = gson.toJson(msg);
        MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(data);
        chatLayout.sendMessage(customMessage, false);
    }

    /**
     * Same pattern with action NOTIFY_KEEPER_DISTRIBUTE; name, sex, phone, postName and id, all
     * read by the renderer, are left unset.
     */
    private void sendNotifyKeeperDistributeMsg(ChatLayout chatLayout) {
        Gson gson = new Gson();
        ImCustomMessage msg = new ImCustomMessage();
        msg.version = TUIKitConstants.version;
        msg.action = IMType.NOTIFY_KEEPER_DISTRIBUTE;
        String data = gson.toJson(msg);
        MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(data);
        chatLayout.sendMessage(customMessage, false);
    }

    /**
     * Same pattern with action NOTIFY_APPOINT_SERVICE; name, the renderer's only format argument,
     * is left unset.
     */
    private void sendNotifyAppointServiceMsg(ChatLayout chatLayout) {
        Gson gson = new Gson();
        ImCustomMessage msg = new ImCustomMessage();
        msg.version = TUIKitConstants.version;
        msg.action = IMType.NOTIFY_APPOINT_SERVICE;
        String data = gson.toJson(msg);
        MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(data);
        chatLayout.sendMessage(customMessage, false);
    }


    /**
     * This is the only sender that fills content fields. It uses fixed literal values, so every
     * order message sent this way shows the same item. The renderer displays the name, price and
     * image, and passes id on when its pay button is tapped.
     */
    private void sendOrderMsg(ChatLayout chatLayout) {
        Gson gson = new Gson();
        ImCustomMessage msg = new ImCustomMessage();
        msg.version = TUIKitConstants.version;
        msg.action = IMType.ORDER_PAY;
        msg.id = "123";
        msg.name = "康复理疗单次体验";
        msg.price = "500";
        msg.imgurl = "http://img.example/upload/0ode.jpg";
        msg.unit = "￥";
        msg.amount = "1";

        // Each non-null field becomes a JSON key named after the field, so price gives
        // "price":"500". businessID keeps its default value and is written as well.
        String data = gson.toJson(msg);
        MessageInfo customMessage = MessageInfoUtil.buildCustomMessage(data);
        chatLayout.sendMessage(customMessage, false);
    }
}
