package com.rendaro.ginkgohome.bean;

import java.util.List;

/**
 * The bookable time slots of one weekday; week is 1 for Monday through 7 for Sunday.
 */
public class TimeBean {
    private int week;
    /**
     * Null, not empty, when the answer omits it for a weekday.
     */
    private List<String> serviceTimeList;

    public int getWeek() {
        return week;
    }

    public List<String> getServiceTimeList() {
        return serviceTimeList;
    }
}
