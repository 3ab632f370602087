/*
 * Thin static wrapper over QLog that adds the TUIKitDemo- prefix to every tag before logging at
 * the chosen level; the tag CustomMessageDraw, for example, becomes TUIKitDemo-CustomMessageDraw.
 */
package com.rendaro.ginkgohome.im.helper;

import com.tencent.imsdk.log.QLog;

public class DemoLog extends QLog{
    
    // log打印的前缀
    private static final String PRE = "TUIKitDemo-";

    /**
     * Plain concatenation, so a null tag gives "TUIKitDemo-null".
     */
    private static String mixTag(String tag) {
        return PRE + tag;
    }

    public static void v(String tag, String msg) {
        QLog.v(mixTag(tag), msg);
    }

    public static void d(String tag, String msg) {
        QLog.d(mixTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        QLog.i(mixTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        QLog.w(mixTag(tag), msg);
    }

    public static void e(String tag, String msg) {
        QLog.e(mixTag(tag), msg);
    }
}
