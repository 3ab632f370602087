package com.rendaro.ginkgohome.bean;

import java.util.List;

/**
 * A page of services; businessData.cityName is the city the list was actually served for.
 */
public class ServiceDataBean {
    private List<ServiceBean> list;
    /**
     * Null when the answer omits it, so check it before reading cityName.
     */
    private BusinessDataDTO businessData;

    public List<ServiceBean> getList() {
        return list;
    }

    public BusinessDataDTO getBusinessData() {
        return businessData;
    }

    public static class BusinessDataDTO {
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
