// Stand-in for BadgeView (q.rorbin:badgeview), which no reachable registry serves: only the members
// the app uses.
package q.rorbin.badgeview;

import android.view.View;

/**
 * A number badge drawn over a target view. Every setter answers the badge itself.
 */
public interface Badge {

    /** Draws the badge over target, which must have a parent by then or get one later. */
    Badge bindTarget(View target);

    /** Where in the target the badge sits, as android.view.Gravity flags. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    /** Space between the number and the badge's edge. */
    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    /** 0 or less hides the badge; above 99 it reads "99+". */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();
}
