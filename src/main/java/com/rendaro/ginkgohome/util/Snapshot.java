package com.rendaro.ginkgohome.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * A picture of a view as it is drawn on screen (what a share or a saved card shows).
 */
public class Snapshot {

    private final View view;

    public Snapshot(View view) {
        this.view = view;
    }

    /**
     * Draws the view into a new bitmap of its size. A view that was never laid out is first
     * measured within the screen and laid out at that size.
     */
    public Bitmap apply() {
        // A zero width or height means the view was never laid out, for example a view built off
        // screen for a share.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            // AT_MOST lets wrap_content content take its natural size, capped at the screen.
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // A bitmap can't be empty: a view with nothing to show still gives one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        // Each call makes a new bitmap, which belongs to the caller.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
