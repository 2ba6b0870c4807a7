/*
 * Keeps a TabLayout2's indicator following ViewPager2 swipes by passing page position and offset
 * to setScrollPosition with both update flags on.
 */
package app.tab;

import androidx.viewpager2.widget.ViewPager2;

import com.obbedex.app.weiget.tab.TabLayout2;

public class TabLayoutPageScrollListener extends ViewPager2.OnPageChangeCallback {
    public final TabLayout2 tabLayout;

    public TabLayoutPageScrollListener(TabLayout2 tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        tabLayout.setScrollPosition(position, positionOffset, true, true);
    }
}
