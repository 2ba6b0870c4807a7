/*
 * Extends the Material TabLayout so it can be bound either to a ViewPager, for which it builds one
 * tab per adapter page, or to a ViewPager2, for which it only registers listeners. Binding stores
 * the pager and an autoRefresh flag in fields and hands this layout to listener objects, which can
 * read that state back through the static accessors. tabIcon must be set before a ViewPager is
 * bound, because tabs are created only at bind time.
 */
package com.obbedex.app.weiget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.tab.PagerAdapterObserver;
import app.tab.TabLayoutPageScrollListener;
import app.tab.TabLayoutSelectListener;
import app.tab.TabSelectPagerSync;
import app.tab.ViewPagerPageListener;

import com.google.android.material.tabs.TabLayout;

public class TabLayout2 extends com.google.android.material.tabs.TabLayout {

    /**
     * Set from the third argument of whichever bind method runs. It ends up true through
     * setupWithViewPager(ViewPager) and false through the ViewPager2 entry points.
     */
    public boolean autoRefresh;
    public ViewPager viewPager;
    public ViewPager2 viewPager2;

    public static ViewPager2 getViewPager2(TabLayout2 layout) {
        return layout.viewPager2;
    }

    public static boolean isAutoRefresh(TabLayout2 layout) {
        return layout.autoRefresh;
    }

    public static int getTabIcon(TabLayout2 layout) {
        return layout.tabIcon;
    }

    public static ViewPager getViewPager(TabLayout2 layout) {
        return layout.viewPager;
    }

    /**
     * A layout resource id inflated as each tab's custom view; zero means plain text tabs.
     */
    public int tabIcon;

    public void setTabLayout( int tabIcon) {
        this.tabIcon = tabIcon;
    }

    public TabLayout2(@NonNull Context context) {
        super(context);
    }


    public TabLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This calls bindViewPager2(pager, true, false), so autoRefresh ends up false.
     */
    public void setupWithViewPager(ViewPager2 pager) {
        attachViewPager2(pager, true);
    }

    public void attachViewPager2(ViewPager2 pager, boolean autoRefresh) {
        bindViewPager2(pager, autoRefresh, false);
    }

    public void bindViewPager2(ViewPager2 pager, boolean updateIndicator, boolean adapterChangeEvent) {
        this.autoRefresh = adapterChangeEvent;
        viewPager2 = pager;
        if (viewPager2 != null) {
            // Each call adds a new page callback and tab listener and removes none, so binding
            // again stacks them. No tabs are created on this path.
            viewPager2.registerOnPageChangeCallback(new TabLayoutPageScrollListener(this));
            addOnTabSelectedListener(new TabLayoutSelectListener(this));

        }
    }

    @Override
    public void setupWithViewPager( ViewPager viewPager) {
        setupWithViewPager(viewPager, false);
    }

    @Override
    public void setupWithViewPager( ViewPager pager, boolean adapterChangeEvent) {
        bindViewPager(pager, adapterChangeEvent, true);
    }

    public void bindViewPager(ViewPager pager, boolean autoRefresh, boolean adapterChangeEvent) {
        this.autoRefresh = adapterChangeEvent;
        viewPager = pager;
        // Old tabs are cleared first so that binding again does not duplicate them. A null pager
        // leaves the tab strip empty.
        removeAllTabs();
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter!=null) {
                int count = adapter.getCount();
                      for (int i = 0; i < count; i++) {
                          // Tab titles come from getPageTitle. A null adapter adds no tabs, but
                          // the listeners below are still attached.
                          if(tabIcon!=0){
                              TabLayout.Tab tab = newTab();
                              tab.setCustomView(tabIcon);
                              tab.setText(adapter.getPageTitle(i));
                              addTab(tab);
                          }else {
                              TabLayout.Tab tab = newTab();
                              tab.setText(adapter.getPageTitle(i));
                              addTab(tab);
                          }
                      }
            }

            // Each of these listeners receives this layout, and repeated binds add further copies.
            viewPager.addOnAdapterChangeListener(new PagerAdapterObserver(this));
            viewPager.addOnPageChangeListener(new ViewPagerPageListener(this));
            addOnTabSelectedListener(new TabSelectPagerSync(this));
        }
    }

}
