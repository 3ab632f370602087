// Stand-in for the Baidu search SDK's SuggestionSearch (a map service: not rebuilt). requestSuggest
// looks "city keyword" up with the platform's android.location.Geocoder (StandInServices.geocoder(),
// getFromLocationName) and delivers a SuggestionResult on the main thread; each Address becomes one
// SuggestionInfo.
package com.baidu.mapapi.search.sug;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.StandInServices;
import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private static final int MAX_RESULTS = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggest(final SuggestionSearchOption option) {
        if (option == null || TextUtils.isEmpty(option.keyword)) {
            return false;
        }
        String query = TextUtils.isEmpty(option.city) ? option.keyword : option.city + " " + option.keyword;
        Geocoder geocoder = StandInServices.geocoder();
        if (geocoder == null) {
            // With no platform geocoder the listener still gets a result, with getAllSuggestions()
            // null and no error set, while the SDK's results carry an error code for a failed
            // search.
            deliver(option, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(option, addresses);
                }

                @Override
                public void onError(String errorMessage) {
                    deliver(option, null);
                }
            });
        } else {
            List<Address> addresses;
            try {
                addresses = geocoder.getFromLocationName(query, MAX_RESULTS);
            } catch (IOException | IllegalArgumentException e) {
                addresses = null;
            }
            deliver(option, addresses);
        }
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void deliver(SuggestionSearchOption option, List<Address> addresses) {
        final SuggestionResult result = new SuggestionResult(toSuggestions(option, addresses));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
    }

    private static List<SuggestionResult.SuggestionInfo> toSuggestions(SuggestionSearchOption option, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            return null;
        }
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        for (Address a : addresses) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.city = a.getLocality() != null ? a.getLocality() : "";
            info.district = a.getSubLocality() != null ? a.getSubLocality() : "";
            info.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0)
                    : a.getFeatureName() != null ? a.getFeatureName() : option.keyword;
            info.pt = a.hasLatitude() && a.hasLongitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : null;
            list.add(info);
        }
        return list;
    }
}
