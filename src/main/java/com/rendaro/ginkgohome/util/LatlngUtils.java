package com.rendaro.ginkgohome.util;

import com.baidu.mapapi.model.LatLng;

/**
 * Map coordinates.
 */
public class LatlngUtils {

    /**
     * True when both points have the same latitude and longitude (or both are missing).
     */
    public static boolean isLatlngEqual(LatLng a, LatLng b) {
        // A point never equals null, but two nulls are equal.
        if (a == null || b == null) {
            return a == b;
        }
        // Exact double comparison, so any rounding difference counts as different.
        return a.latitude == b.latitude && a.longitude == b.longitude;
    }
}
