// Stand-in for the Baidu map SDK's BitmapDescriptor: names a drawable resource used as a marker icon.
// It holds only the resource id (the map view draws it), so recycle() has nothing to free.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public void recycle() {
    }
}
