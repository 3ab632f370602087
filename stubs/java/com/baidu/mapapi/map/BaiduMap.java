// Stand-in for the Baidu map SDK's BaiduMap (the map renderer's controller; not rebuilt). It keeps the
// map status, the markers and the listeners in memory; a status change (from setMapStatus or from a
// drag on the MapView) is reported to the OnMapStatusChangeListener, the first layout of the MapView
// counts as "map loaded", and a tap on a marker goes to the OnMarkerClickListener.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /** Reason passed to onMapStatusChangeStart(status, reason) when the user drags the map. */
    private static final int REASON_GESTURE = 1;

    private final MapView view;
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    final List<Marker> markers = new ArrayList<>();
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;
    private OnMapLoadedCallback loadedCallback;
    private boolean loaded;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.status;
        if (next.target == null) {
            next = new MapStatus(status.target, next.zoom);
        }
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
        }
        status = next;
        view.invalidate();
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.loadedCallback = callback;
        if (loaded && callback != null) {
            callback.onMapLoaded();
        }
    }

    /** Null until the map view has been laid out (the map is loaded). */
    public Projection getProjection() {
        return loaded ? new Projection(this) : null;
    }

    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    // ---- used by MapView ----

    void onLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        if (loadedCallback != null) {
            loadedCallback.onMapLoaded();
        }
    }

    void gestureStart() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status, REASON_GESTURE);
        }
    }

    /** Moves the map content by (dx, dy) pixels, so the centre moves the opposite way. */
    void panBy(float dx, float dy) {
        double x = worldX(status.target) - dx;
        double y = worldY(status.target) - dy;
        status = new MapStatus(fromWorld(x, y), status.zoom);
        view.invalidate();
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
        }
    }

    void gestureFinish() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    boolean clickMarker(Marker marker) {
        return markerListener != null && markerListener.onMarkerClick(marker);
    }

    Point toScreen(LatLng latLng) {
        int x = (int) Math.round(view.getWidth() / 2.0 + worldX(latLng) - worldX(status.target));
        int y = (int) Math.round(view.getHeight() / 2.0 + worldY(latLng) - worldY(status.target));
        return new Point(x, y);
    }

    /** Where a marker is drawn: its fixed screen point, else its position on the map. */
    Point screenPointOf(Marker marker) {
        if (marker.options.fixedScreenPosition != null) {
            return marker.options.fixedScreenPosition;
        }
        return marker.options.position != null ? toScreen(marker.options.position) : null;
    }

    // Web Mercator, 256 * 2^zoom pixels around the world.
    private double worldSize() {
        return 256 * Math.pow(2, status.zoom);
    }

    private double worldX(LatLng p) {
        return (p.longitude + 180) / 360 * worldSize();
    }

    private double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private LatLng fromWorld(double x, double y) {
        double lng = x / worldSize() * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / worldSize();
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
