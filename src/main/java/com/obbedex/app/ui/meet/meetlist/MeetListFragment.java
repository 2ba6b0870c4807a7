/*
 * Shows one tab's home list as a two-column grid with pull-to-refresh and paged load-more. The tab
 * comes from the arguments set by newInstance and is kept across recreation under the same "data"
 * key. Once accept hands over the presenter, autoRefresh fires onRefresh, which asks the presenter
 * for page 1. The presenter answers through showHomeList, which replaces or appends the adapter's
 * data and tells the refresh layout whether more pages exist. A refresh result is also written to
 * the nearby-list cache in UserCache.
 */
package com.obbedex.app.ui.meet.meetlist;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.weiget.EmptyView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.HomeUserAdapter;
import base.ui.LoadingFragment;
import app.session.UserCache;
import app.home.present.HomePresenter;
import app.home.present.HomePresenterImpl;
import app.home.present.HomeView;
import app.ui.meet.meetlist.listener.MeetListItemClickListener;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MeetListFragment extends LoadingFragment<HomePresenter> implements OnRefreshLoadMoreListener, HomeView {

    public SmartRefreshLayout mSrlRefresh;
    public RecyclerView mRvContent;

    public EmptyView emptyView;
    public HomeUserAdapter adapter;
    public List<HomeList.Ret> items;
    public TabList.Tab tab;
    /**
     * Last page loaded successfully. Refresh resets it to 1, onLoadMore asks for page + 1, and it
     * only advances on a non-null result. E.g. after a refresh page is 1, the next onLoadMore
     * requests 2, and page becomes 2 once that batch arrives.
     */
    public int page = 1;

    /**
     * Stores the tab under "data", the key onCreate and onSaveInstanceState also use. onCreate
     * relies on these arguments when there is no saved state.
     */
    public static MeetListFragment newInstance(TabList.Tab tab) {
        MeetListFragment fragment = new MeetListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a recreated fragment keeps the tab that
        // onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            tab = (TabList.Tab) savedInstanceState.getSerializable("data");
        } else {
            tab = (TabList.Tab) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("data", tab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meet;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindEvents() {
        mSrlRefresh.setOnRefreshLoadMoreListener(this);

        // The two columns here must match the span count of 2 given to the spacing decoration
        // below.
        mRvContent.setLayoutManager(new GridLayoutManager(context, 2));
        //设置每个Item的间距
        mRvContent.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(7.0F), true));

        // The adapter is built around items, and showHomeList changes the data only through
        // setList and addData.
        items = new ArrayList<>();
        adapter = new HomeUserAdapter(items);
        emptyView = new EmptyView(context, mSrlRefresh);
        adapter.setEmptyView(emptyView);
        mRvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new MeetListItemClickListener(this));
    }

    public void scrollToTopAndRefresh() {
        // The null check skips the call before views are bound or after unbind. autoRefresh starts
        // the refresh animation and calls onRefresh.
        if (mSrlRefresh != null) {
            mRvContent.scrollToPosition(0);
            mSrlRefresh.autoRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // Asks for the page after the last loaded one with isRefresh false, so showHomeList
        // appends the result.
        presenter.loadHomeList(tab.getType(), page + 1, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        // Always restarts at page 1 with isRefresh true, so showHomeList replaces the list and
        // resets page.
        presenter.loadHomeList(tab.getType(), 1, true);
    }


    @Override
    public HomePresenter createPresenter() {
        return new HomePresenterImpl(context, lifecycle, this);
    }

    @Override
    public void accept(HomePresenter homePresenter) {
        // The first load can start only here, once the presenter is set, because onRefresh calls
        // it.
        setPresenter(homePresenter);
        mSrlRefresh.autoRefresh();
    }

    @Override
    public void showHomeList(List<HomeList.Ret> data, boolean isRefresh) {
        emptyView.showResult(data);
        if (data != null) {
            if (isRefresh) {
                UserCache.saveNearbyList(data);
                // A batch under 20 items marks no more data and stops the load-more footer. For
                // example, 12 items end paging, while exactly 20 leave load-more open.
                mSrlRefresh.finishRefresh(0, true, Boolean.valueOf(data.size() < 20));
                page = 1;
                adapter.setList(data);
            } else {
                mSrlRefresh.finishLoadMore(0, true, data.size() < 20);
                page++;
                adapter.addData((Collection<HomeList.Ret>) data);
            }
        } else {
            // On failure page and adapter stay unchanged, so the next onLoadMore asks for the same
            // page again.
            if (isRefresh) {
                mSrlRefresh.finishRefresh(0, false, null);
            } else {
                mSrlRefresh.finishLoadMore(0, false, false);
            }
        }
    }

    @Override
    public void showTabs(List<TabList.Tab> data) {
    }

    /**
     * These static accessors give code that holds only a fragment reference its context and
     * adapter.
     */
    public static Context contextOf(MeetListFragment fragment) {
        return fragment.context;
    }

    public static HomeUserAdapter adapterOf(MeetListFragment fragment) {
        return fragment.adapter;
    }
}
