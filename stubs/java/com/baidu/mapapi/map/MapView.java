// Stand-in for the Baidu map SDK's MapView (a map renderer: not rebuilt). A plain View that holds a
// BaiduMap, fills itself with a map-like colour and draws the added markers; dragging pans the map
// (status change reported to the BaiduMap listener), a tap on a marker reports a marker click.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.StandInServices;

public class MapView extends View {
    private final BaiduMap map;
    private final SparseArray<Drawable> icons = new SparseArray<>();
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean loadPosted;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        StandInServices.setContext(context);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * The SDK's MapView needs these lifecycle calls to resume, pause and release its map
     * rendering, but in this stub all three have empty bodies.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loadPosted && getWidth() > 0 && getHeight() > 0) {
            loadPosted = true;
            post(new Runnable() {
                @Override
                public void run() {
                    map.onLoaded();
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(242, 239, 233));
        for (Marker marker : map.markers) {
            Rect r = iconRect(marker);
            if (r != null) {
                Drawable d = icon(marker);
                d.setBounds(r);
                d.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub handles only one-finger drags and taps, while the SDK's map view also zooms on
        // pinch and on double tap.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    map.gestureStart();
                }
                if (dragging) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.gestureFinish();
                } else {
                    Marker hit = markerAt((int) event.getX(), (int) event.getY());
                    if (hit == null || !map.clickMarker(hit)) {
                        performClick();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.gestureFinish();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private Marker markerAt(int x, int y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Rect r = iconRect(map.markers.get(i));
            if (r != null && r.contains(x, y)) {
                return map.markers.get(i);
            }
        }
        return null;
    }

    /** The icon's bounds, anchored at its bottom centre on the marker's point. */
    private Rect iconRect(Marker marker) {
        Point p = map.screenPointOf(marker);
        Drawable d = icon(marker);
        if (p == null || d == null) {
            return null;
        }
        int fallback = Math.round(32 * getResources().getDisplayMetrics().density);
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : fallback;
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : fallback;
        return new Rect(p.x - w / 2, p.y - h, p.x - w / 2 + w, p.y);
    }

    private Drawable icon(Marker marker) {
        if (marker.options.icon == null) {
            return null;
        }
        int resId = marker.options.icon.resId;
        Drawable d = icons.get(resId);
        if (d == null) {
            d = ContextCompat.getDrawable(getContext(), resId);
            icons.put(resId, d);
        }
        return d;
    }
}
