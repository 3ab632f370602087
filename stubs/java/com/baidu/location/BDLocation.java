// Stand-in for the Baidu location SDK's BDLocation: one location fix (built by the LocationClient
// stand-in from the platform's last known location; coordinates as the platform gives them, WGS84).
package com.baidu.location;

public class BDLocation {
    /** Location types as the SDK reports them: a satellite fix, or a network fix. */
    static final int TYPE_GPS = 61;
    static final int TYPE_NETWORK = 161;

    double latitude;
    double longitude;
    float radius;
    int locType;
    String coorType = "wgs84";
    String city;
    String adCode = "";

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * This stub always gives wgs84; the SDK gives the coordinate type that the option sets.
     */
    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    /** Null unless the client's option asked for an address and one was found. */
    public String getCity() {
        return city;
    }

    /** The platform's address has no administrative code: always empty. */
    public String getAdCode() {
        return adCode;
    }

    @Override
    public String toString() {
        return "BDLocation{latitude=" + latitude + ", longitude=" + longitude + ", radius=" + radius
                + ", locType=" + locType + ", coorType=" + coorType + ", city=" + city + "}";
    }
}
