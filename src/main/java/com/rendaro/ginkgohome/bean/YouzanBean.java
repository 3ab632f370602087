package com.rendaro.ginkgohome.bean;

/**
 * Youzan's login answer; code 0 is success, and data then holds the cookie to sync.
 */
public class YouzanBean {
    private int code;
    private String msg;
    /**
     * A missing code reads as 0, the success value, so check data for null too.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String cookie_key;
        private String cookie_value;

        public String getCookie_key() {
            return cookie_key;
        }

        public String getCookie_value() {
            return cookie_value;
        }
    }
}
