package com.rendaro.ginkgohome.bean;

/**
 * No field of this answer is read by the app.
 */
public class WxUserInfoBean {
}
