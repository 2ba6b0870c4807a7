/*
 * Makes a TabLayout2's indicator follow a ViewPager as it scrolls by passing position and offset
 * to setScrollPosition. The selection and scroll-state callbacks are left empty.
 */
package app.tab;

import androidx.viewpager.widget.ViewPager;

import com.obbedex.app.weiget.tab.TabLayout2;

public class ViewPagerPageListener implements ViewPager.OnPageChangeListener{
    public final TabLayout2 tabLayout;

    public ViewPagerPageListener(TabLayout2 tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        tabLayout.setScrollPosition(position, positionOffset, true, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
