package com.rendaro.ginkgohome.bean;

import java.io.Serializable;

/**
 * WeChat's access_token answer; it is posted on the bus and passed as an intent extra.
 */
public class WxUserBean implements Serializable {
    /**
     * Plain Gson binds by field name, so these names must match WeChat's keys, access_token
     * included.
     */
    private String openid;
    private String unionid;
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getAccess_token() {
        return access_token;
    }
}
