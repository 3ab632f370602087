/*
 * Holds version data in public fields, read and written without accessors.
 */
package com.rendaro.ginkgohome.bean;

public class VersionBean {
    public int versionCode;
    public String versionName;
    public boolean forceUpdate;
}
