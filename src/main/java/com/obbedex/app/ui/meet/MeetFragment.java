/*
 * Hosts one page per nearby tab, with a clickable title strip linked to the pager. initViews
 * creates the tab list used by both adapters; bindEvents fills it from the cache when one exists
 * and restores the saved page, or else shows the loading view. The presenter loads tabs once
 * accept runs, and showTabs replaces the list, caches it and refreshes both adapters.
 */
package com.obbedex.app.ui.meet;

import com.obbedex.app.R;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.weiget.TitleMenuBowknotView;
import com.obbedex.app.weiget.titlebar.TitleBar;

import common.client.app.adapter.meet.MeetPagerAdapter;
import common.client.app.adapter.tab.TabAdapter;
import base.ui.LoadingFragment;
import app.session.UserCache;
import app.home.present.HomePresenter;
import app.home.present.HomePresenterImpl;
import app.home.present.HomeView;
import common.client.app.ui.home.PageChangeListener;
import app.util.DensityUtils;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MeetFragment extends LoadingFragment<HomePresenter> implements
        HomeView, TabAdapter.OnTabClickListener {

    public TitleBar mTitleBar;
    public MagicIndicator mIndicator;
    public ViewPager mVpContent;


    public TabAdapter titleAdapter;
    public List<TabList.Tab> tabs;

    public MeetPagerAdapter pagerAdapter;


    public static MeetFragment newInstance() {
        return new MeetFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meet_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host activity gets the shared-element callbacks before super.onCreate runs.
        getActivity().setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        getActivity().setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void bindEvents() {
        // This local list shadows the field. this.tabs is created in initViews, which runs first.
        List<TabList.Tab> tabs = UserCache.getNearbyTabs();
        if (tabs != null) {
            this.tabs.addAll(tabs);
            pagerAdapter.notifyDataSetChanged();
            titleAdapter.setTabs(this.tabs);
            int currentItem = UserCache.getNearbyPosition();
            // Restores the stored page without a scroll animation.
            mVpContent.setCurrentItem(currentItem, false);
        } else {
            showLoadingView();
        }
    }

    @Override
    public void initViews() {
        mTitleBar.setTitle("\u9047\u89c1");
        if (UserCache.getUser().getSex() == Sex.MAN) {
            // Only male users get the extra right-hand title view.
            mTitleBar.addRightView(new TitleMenuBowknotView(context));
        }

        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setLeftPadding(DensityUtils.dp(11.0F));
        commonNavigator.setRightPadding(DensityUtils.dp(11.0F));
        // Created with no tabs; the titles are supplied later through setTabs.
        titleAdapter = new TabAdapter(null);
        commonNavigator.setAdapter(titleAdapter);
        mIndicator.setNavigator(commonNavigator);
        titleAdapter.setOnTabClickListener(this);

        tabs = new ArrayList<>();
        // This list object is filled in place later rather than reassigned, and pagerAdapter is
        // then notified.
        pagerAdapter = new MeetPagerAdapter(getChildFragmentManager(), tabs);
        mVpContent.setAdapter(pagerAdapter);
        mVpContent.addOnPageChangeListener(new PageChangeListener(this));
        // Links the indicator to the pager so that page swipes move the highlighted title.
        ViewPagerHelper.bind(mIndicator, mVpContent);
    }

    @Override
    public void onTabClick(int position) {
        // Tapping the tab already shown scrolls that page to the top and refreshes it; any other
        // tab just switches pages. Example: on page 1, tapping 1 refreshes it, while tapping 2
        // moves to page 2.
        if (mVpContent.getCurrentItem() == position) {
            pagerAdapter.getItem(position).scrollToTopAndRefresh();
        } else {
            mVpContent.setCurrentItem(position);
        }
    }


    @Override
    public void onRetry() {
        super.onRetry();
        // This is true only if onRetry runs before initViews has created the list.
        presenter.loadTabs(this.tabs == null);
    }

    @Override
    public void accept(HomePresenter homePresenter) {
        // The presenter is stored first because onRetry uses it straight away to load tabs.
        setPresenter(homePresenter);
        onRetry();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenterImpl(context, lifecycle, this);
    }


    @Override
    public void showTabs(List<TabList.Tab> tabList) {
        tabs.clear();
        tabs.addAll(tabList);
        // The cached copy lets the next bindEvents show these tabs without waiting for a load.
        UserCache.saveNearbyTabs(tabList);
        titleAdapter.setTabs(tabs);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHomeList(List<HomeList.Ret> retList, boolean isRefresh) {

    }
}
