/*
 * Contract for a picker that takes weekly time slots and reports the chosen slot.
 */
package com.rendaro.ginkgohome.timedialog;

import com.rendaro.ginkgohome.bean.TimeBean;

import java.util.List;

public interface TimeDialog {
    void showDialog();

    void setTimeDate(List<TimeBean> data);

    String getSelectTime();
}
