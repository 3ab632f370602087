package com.rendaro.ginkgohome.util;

/**
 * What a usage record counts; its name is sent as the record's "type".
 */
public enum LogPointType {
    /** Time spent in the service mall. */
    ServiceMall,
    /** A home card shared to WeChat. */
    HomeShare,
    /** A greeting card shared to WeChat. */
    CardShare,
    /** Time spent on the online inquiry page. */
    Inquiry
}
