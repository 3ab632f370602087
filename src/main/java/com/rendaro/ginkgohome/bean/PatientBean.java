/*
 * A person served, kept as read-only text fields plus one int flag.
 */
package com.rendaro.ginkgohome.bean;

import java.io.Serializable;

/**
 * A person served. It travels as an intent extra, so every field is a String or an int.
 */
public class PatientBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String relationShipName;
    private String sex;
    private String idCard;
    private String address;
    private String doorNum;
    /**
     * isDefault is an int flag rather than a boolean; a missing key leaves it 0.
     */
    private int isDefault;
    /**
     * lng and lat are strings, so any map use has to parse them into numbers and cope with null or
     * non-numeric text.
     */
    private String lng;
    private String lat;
    /**
     * district, city and province are stored apart from address and doorNum; nothing here joins
     * them into a single line.
     */
    private String district;
    private String city;
    private String province;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRelationShipName() {
        return relationShipName;
    }

    public String getSex() {
        return sex;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAddress() {
        return address;
    }

    public String getDoorNum() {
        return doorNum;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
