// Stands in for TUIKit (Tencent IM's UI kit; its IM service can't be had): one entry of the input row's
// "more" panel (InputLayout.addAction): icon, title (titleStr if set, else the string titleId) and the
// click listener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.view.View;

public class InputMoreActionUnit {

    private int iconResId;
    private int titleId;
    private String titleStr;
    private View.OnClickListener onClickListener;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
