// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): the result callback of the
// stand-in's login, logout and conversation loading.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
