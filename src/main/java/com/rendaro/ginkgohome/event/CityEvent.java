/*
 * Carries a single city name in a public, mutable field.
 */
package com.rendaro.ginkgohome.event;

public class CityEvent {

    public String cityName;

    public CityEvent(String cityName) {

        this.cityName = cityName;
    }
}
