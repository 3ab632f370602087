/*
 * Puts an up or down arrow drawable at the end side of a TextView, in one of two fixed sizes.
 */
package com.rendaro.ginkgohome.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.rendaro.ginkgohome.R;

public class ArrowUtil {

    /**
     * 这个函数用来更新三角形
     * @param view       要更新显示的TextView
     * @param isShowUp   是否显示为朝上三角形
     */
    public static void updateArrow(TextView view, boolean isShowUp) {
        // The drawable goes in the end slot, right of the text in left-to-right layouts, and the
        // start, top and bottom slots are cleared.
        Drawable arrow = view.getContext().getResources().getDrawable(isShowUp ? R.drawable.arrow_up : R.drawable.arrow_down);
        //设置drawable的宽高,setBounds的参数依次是left,top,right,bottom
        arrow.setBounds(0, 0, 40, 20);
        //让textview显示该drawable
        view.setCompoundDrawablesRelative(null,null,arrow,null);
    }
    /**
     * Same as updateArrow, but with 30 by 15 bounds instead of 40 by 20, keeping the same 2:1
     * shape.
     */
    public static void updateArrowList(TextView view, boolean isShowUp){
        Drawable arrow = view.getContext().getResources().getDrawable(isShowUp ? R.drawable.arrow_up : R.drawable.arrow_down);
        //设置drawable的宽高,setBounds的参数依次是left,top,right,bottom
        arrow.setBounds(0, 0, 30, 15);
        //让textview显示该drawable
        view.setCompoundDrawablesRelative(null,null,arrow,null);
    }
}
