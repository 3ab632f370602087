// Stand-in for the badgeview library's Badge (q.rorbin.badgeview): a number or text badge drawn on a
// target view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);

    /** 0 hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    /** Null or empty hides the badge. */
    Badge setBadgeText(String badgeText);

    /** Gravity.START/END/TOP/BOTTOM/CENTER combinations: the corner of the target it sits in. */
    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);
}
