// Stand-in for the Baidu map SDK's MarkerOptions: what addOverlay draws as a marker.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    boolean flat;
    Point fixedScreenPosition;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Whether the marker lies flat on the map; the stand-in draws every marker upright. */
    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    /** The marker stays at this screen point whatever the map shows. */
    public MarkerOptions fixedScreenPosition(Point point) {
        this.fixedScreenPosition = point;
        return this;
    }
}
