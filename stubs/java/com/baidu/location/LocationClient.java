// Stand-in for the Baidu location SDK's LocationClient (a location device: not rebuilt). start()
// reports, on the main thread, one fix to the registered listeners, taken from the newest last known
// location of the platform's android.location.LocationManager (any provider); with no fix (or no
// location permission) it reports nothing. With setIsNeedAddress(true) the city comes from
// the platform Geocoder (StandInServices.geocoder()).
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.StandInServices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
        StandInServices.setContext(context);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = locate();
                // With no fix, this stub calls no listener, whereas the SDK's client still reports
                // a BDLocation whose locType carries an error code.
                if (location == null) {
                    return;
                }
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for this provider: no fix from it
            }
        }
        if (best == null) {
            return null;
        }
        BDLocation location = new BDLocation();
        // The platform's coordinates pass through unconverted, whereas the SDK converts a fix to
        // the coordinate type named in its option (GCJ-02 by default).
        location.latitude = best.getLatitude();
        location.longitude = best.getLongitude();
        location.radius = best.getAccuracy();
        location.locType = LocationManager.GPS_PROVIDER.equals(best.getProvider())
                ? BDLocation.TYPE_GPS : BDLocation.TYPE_NETWORK;
        Geocoder geocoder = StandInServices.geocoder();
        if (option.isNeedAddress && geocoder != null) {
            try {
                List<Address> addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    location.city = addresses.get(0).getLocality();
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address: city stays null
            }
        }
        return location;
    }
}
