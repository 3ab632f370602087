/*
 * Generic response envelope holding a numeric return code, a typed payload and a message.
 */
package com.rendaro.ginkgohome.api;

public class GinkgoResponse<T> {

    public int returnCode;
    public T returnData;
    public String returnMessage;
}
