// Stand-in for the Baidu map SDK's Projection: converts a LatLng to a point on the map view
// (Web Mercator around the current map status).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        return map.toScreen(latLng);
    }
}
