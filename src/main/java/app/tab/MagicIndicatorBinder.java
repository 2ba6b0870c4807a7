/*
 * Links a MagicIndicator to a ViewPager2 by registering a callback that forwards the pager's page
 * events to the indicator.
 */
package app.tab;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicIndicatorBinder extends net.lucode.hackware.magicindicator.ViewPagerHelper {

    public static void bind(final MagicIndicator indicator, ViewPager2 pager2) {
        pager2.registerOnPageChangeCallback(new MagicIndicatorPageListener(indicator));
    }
}
