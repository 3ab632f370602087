// Stand-in support for the Baidu map/location SDKs: what their services run on here. The SDK keeps the
// application context for its services (GeoCoder and SuggestionSearch take none); the MapView and
// LocationClient stand-ins record it (a test that opens a screen with neither can call setContext).
// The address look-ups go to one platform android.location.Geocoder, given by geocoder() (tests hand
// it results through Robolectric's ShadowGeocoder).
package com.baidu.mapapi;

import android.content.Context;
import android.location.Geocoder;

public final class StandInServices {
    private static Context context;
    private static Geocoder geocoder;

    private StandInServices() {
    }

    public static void setContext(Context c) {
        Context app = c == null ? null : c.getApplicationContext() != null ? c.getApplicationContext() : c;
        if (app != null && app != context) {
            context = app;
            geocoder = null;
        }
    }

    /** The platform geocoder the look-ups use; null until a MapView or LocationClient was made. */
    public static Geocoder geocoder() {
        if (geocoder == null && context != null) {
            geocoder = new Geocoder(context);
        }
        return geocoder;
    }
}
