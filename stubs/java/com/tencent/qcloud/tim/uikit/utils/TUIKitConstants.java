// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): the constant the app reads.
// version is the custom-message version the app's senders write; the app's CustomMessageDraw draws
// version 4 messages whose businessID is "text_link" (ImCustomMessage's default).
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {

    public static final int version = 4;
}
