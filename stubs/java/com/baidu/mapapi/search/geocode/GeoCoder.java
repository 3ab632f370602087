// Stand-in for the Baidu search SDK's GeoCoder (a map service: not rebuilt). reverseGeoCode looks the
// point up with the platform's android.location.Geocoder (StandInServices.geocoder()) and delivers a
// ReverseGeoCodeResult on the main thread, as the SDK does; each Address becomes one PoiInfo.
package com.baidu.mapapi.search.geocode;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.StandInServices;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The option's radius and newVersion are never read here: the places are whatever the platform
 * Geocoder returns for the point, up to MAX_RESULTS, while the SDK uses radius to bound the places
 * it returns.
 */
public class GeoCoder {
    private static final int MAX_RESULTS = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ReverseGeoCodeResult result = new ReverseGeoCodeResult(lookUp(option.location));
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static List<PoiInfo> lookUp(LatLng point) {
        Geocoder geocoder = StandInServices.geocoder();
        if (geocoder == null) {
            return null;
        }
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(point.latitude, point.longitude, MAX_RESULTS);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        if (addresses == null || addresses.isEmpty()) {
            return null;
        }
        List<PoiInfo> list = new ArrayList<>();
        for (Address a : addresses) {
            PoiInfo info = new PoiInfo();
            info.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName();
            info.city = a.getLocality() != null ? a.getLocality() : "";
            info.area = a.getSubLocality();
            info.province = a.getAdminArea() != null ? a.getAdminArea() : "";
            info.location = a.hasLatitude() && a.hasLongitude()
                    ? new LatLng(a.getLatitude(), a.getLongitude()) : point;
            list.add(info);
        }
        return list;
    }
}
