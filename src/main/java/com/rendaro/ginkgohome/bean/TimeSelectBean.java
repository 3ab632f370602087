package com.rendaro.ginkgohome.bean;

/**
 * One time slot in the slot grid; select is toggled by a tap.
 */
public class TimeSelectBean {
    /**
     * Starts false; it is the only state the grid changes.
     */
    public boolean select;
    private String time;

    public TimeSelectBean(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
