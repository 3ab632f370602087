// Stand-in for the Youzan SDK's YouzanToken: the shop's sign-in cookie (key and value).
package com.youzan.androidsdk;

public class YouzanToken {
    private String cookieKey;
    private String cookieValue;

    public String getCookieKey() {
        return cookieKey;
    }

    public void setCookieKey(String cookieKey) {
        this.cookieKey = cookieKey;
    }

    public String getCookieValue() {
        return cookieValue;
    }

    public void setCookieValue(String cookieValue) {
        this.cookieValue = cookieValue;
    }
}
