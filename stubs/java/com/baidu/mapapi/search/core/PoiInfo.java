// Stand-in for the Baidu search SDK's PoiInfo: one place near a point (filled from
// android.location.Geocoder by the GeoCoder stand-in).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String address;
    public String city;
    public String area;
    public String province;
    public LatLng location;
}
