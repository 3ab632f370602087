// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar): shows a rating as a row of
// drawn stars, filled up to the rating (a partly filled star for a fraction). The layout gives the
// rating and the number of stars with android:rating / android:numStars (defaults 0 and 5).
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int numStars;
    private final float rating;
    private final float starSize;
    private final float starPadding;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        numStars = attrs != null ? Math.max(1, attrs.getAttributeIntValue(ANDROID_NS, "numStars", 5)) : 5;
        rating = attrs != null ? attrs.getAttributeFloatValue(ANDROID_NS, "rating", 0f) : 0f;
        float density = getResources().getDisplayMetrics().density;
        starSize = 18 * density;
        starPadding = 3 * density;
        filledPaint.setColor(0xFFFFB400);
        emptyPaint.setColor(0xFFDDDDDD);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(numStars * (starSize + 2 * starPadding)) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(starSize + 2 * starPadding) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getPaddingLeft() + starPadding;
        float y = getPaddingTop() + starPadding;
        for (int i = 0; i < numStars; i++) {
            makeStar(x, y);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(x, y, x + starSize * fill, y + starSize);
                canvas.drawPath(star, filledPaint);
                canvas.restore();
            }
            x += starSize + 2 * starPadding;
        }
    }

    /** A five-pointed star in the square (left, top, starSize). */
    private void makeStar(float left, float top) {
        star.reset();
        float cx = left + starSize / 2;
        float cy = top + starSize / 2;
        float outer = starSize / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(px, py);
            } else {
                star.lineTo(px, py);
            }
        }
        star.close();
    }
}
