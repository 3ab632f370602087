// Stands in for the IM SDK's V2TIMManager (com.tencent.imsdk:imsdk 5.1.62), whose calls need the SDK's
// native service: only getMessageManager(). The served SDK's copy is kept out of the build output
// (tools/android-resources.sh), so this class is the one the app runs with.
package com.tencent.imsdk.v2;

public abstract class V2TIMManager {

    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }
}
