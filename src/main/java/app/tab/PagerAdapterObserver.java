/*
 * Rebuilds a TabLayout2's tabs whenever its ViewPager gets a new adapter. All old tabs are
 * removed, then one tab per page is added, titled from the adapter's page titles.
 */
package app.tab;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obbedex.app.weiget.tab.TabLayout2;

public
class PagerAdapterObserver implements ViewPager.OnAdapterChangeListener{
    public final TabLayout2 tabLayout;

    public PagerAdapterObserver(TabLayout2 tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        // Tabs are cleared even when the new adapter is null, which leaves an empty tab row.
        tabLayout.removeAllTabs();
        if (newAdapter!=null) {
            //新的适配器
            int size = newAdapter.getCount();
            for (int i = 0; i < size; i++) {
                // A non-zero tab icon value is used as a custom view layout resource for every
                // tab. Zero means plain text tabs.
                if (TabLayout2.getTabIcon(tabLayout)!=0){
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setCustomView(TabLayout2.getTabIcon(tabLayout));
                    tab.setText(newAdapter.getPageTitle(i));
                    tabLayout.addTab(tab);
                }else{
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(newAdapter.getPageTitle(i));
                    tabLayout.addTab(tab);
                }
            }
        }
    }
}
