// Stand-in for the Baidu map SDK's Marker: a marker added to the map (kept in memory by BaiduMap).
package com.baidu.mapapi.map;

public final class Marker {
    final MarkerOptions options;

    Marker(MarkerOptions options) {
        this.options = options;
    }
}
