/*
 * Drives a TabLayout2's attached ViewPager2 from tab taps, moving the pager to the chosen tab's
 * page. Unselect and reselect are ignored.
 */
package app.tab;

import com.google.android.material.tabs.TabLayout;
import com.obbedex.app.weiget.tab.TabLayout2;

public class TabLayoutSelectListener implements TabLayout.OnTabSelectedListener{
    public final TabLayout2 tabLayout;

    public TabLayoutSelectListener(TabLayout2 tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Does nothing when no ViewPager2 is attached; otherwise forwards tab.getPosition() with
        // the isAutoRefresh flag.
        if (TabLayout2.getViewPager2(tabLayout) != null) {
            // The isAutoRefresh flag is passed as ViewPager2's smoothScroll argument, so it
            // decides whether the page change animates.
            TabLayout2.getViewPager2(tabLayout).setCurrentItem(tab.getPosition(), TabLayout2.isAutoRefresh(tabLayout));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
