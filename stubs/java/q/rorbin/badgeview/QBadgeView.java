// Stand-in for the badgeview library's QBadgeView: draws a red rounded badge with the number (or text)
// over a corner of its target view, through the target's ViewOverlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private String text;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offset;
    private float padding;
    private boolean showShadow = true;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        shadowPaint.setColor(0x33000000);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(11));
        offset = dp(1);
        padding = dp(5);
    }

    /**
     * The badge is drawn in the target's overlay, so it is clipped to the target's bounds, while
     * the library wraps the target and badge in a container in the target's parent, so the badge
     * can reach past the target's edge.
     */
    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) {
            target.getOverlay().remove(drawable);
        }
        target = targetView;
        if (target != null) {
            // A view that draws nothing itself would skip its overlay when drawn in software.
            target.setWillNotDraw(false);
            target.getOverlay().add(drawable);
            target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (v == target) {
                        drawable.setBounds(0, 0, right - left, bottom - top);
                    }
                }
            });
            drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        // A negative number is shown as its digits and a number above 99 in full here, while the
        // library shows a dot for a negative number and "99+" above 99 unless exact mode is set.
        return setBadgeText(badgeNumber == 0 ? null : String.valueOf(badgeNumber));
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        text = badgeText;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // Any gravity is kept here, while the library throws IllegalStateException for a gravity
        // outside its supported corner and centre combinations.
        this.gravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        this.offset = isDpValue ? dp(offset) : offset;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? sp(size) : size);
        refresh();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        refresh();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        refresh();
        return this;
    }

    private void refresh() {
        drawable.invalidateSelf();
        if (target != null) {
            target.invalidate();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Draws the badge inside the target's bounds, at the corner the gravity names. */
    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float height = textHeight + padding;
            float width = Math.max(height, textPaint.measureText(text) + padding * 2);
            int w = getBounds().width();
            int h = getBounds().height();
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float left = horizontal == Gravity.LEFT ? offset
                    : horizontal == Gravity.RIGHT ? w - width - offset : (w - width) / 2;
            float top = vertical == Gravity.TOP ? offset
                    : vertical == Gravity.BOTTOM ? h - height - offset : (h - height) / 2;
            RectF rect = new RectF(left, top, left + width, top + height);
            if (showShadow) {
                RectF shadow = new RectF(rect);
                shadow.offset(0, dp(1));
                canvas.drawRoundRect(shadow, height / 2, height / 2, shadowPaint);
            }
            canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint);
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
