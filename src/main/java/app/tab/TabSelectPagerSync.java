/*
 * Moves a TabLayout2's ViewPager to the selected tab's page, doing nothing when no ViewPager is
 * attached. The isAutoRefresh flag is passed as setCurrentItem's smoothScroll argument.
 */
package app.tab;

import com.google.android.material.tabs.TabLayout;
import com.obbedex.app.weiget.tab.TabLayout2;

public class TabSelectPagerSync implements TabLayout.OnTabSelectedListener{
    public final TabLayout2 tabLayout;

    public TabSelectPagerSync(TabLayout2 tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (TabLayout2.getViewPager(tabLayout) != null) {
            TabLayout2.getViewPager(tabLayout).setCurrentItem(tab.getPosition(), TabLayout2.isAutoRefresh(tabLayout));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
