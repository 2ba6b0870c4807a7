/*
 * Shows the nearby list for a row of tabs, plus a banner that reflects the user's authentication
 * status. bindEvents restores the tabs, the selected position and the first page from UserCache,
 * so content appears before any request. accept then calls onRetry, which asks the presenter for
 * tabs. showTabs rebuilds the tab row and selects the saved tab, whose callback refreshes the
 * list, and showHomeList fills items and tracks page. Profile changes arrive through
 * onProfileChanged and update the banner.
 */
package com.obbedex.app.ui.meet.nearby;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obbedex.app.R;
import com.obbedex.app.adapter.NearbyAdapter;
import com.obbedex.app.data.entity.v1.home.HomeList;
import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.data.entity.v2.user.GetUserBaseInfo;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.auth.authlist.AuthListActivity;
import com.obbedex.app.ui.face.FaceGuideActivity;
import com.obbedex.app.weiget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import base.ui.LoadingFragment;
import app.session.UserCache;
import app.session.UserProfileManager;
import app.ui.meet.home.NearbyDragTouchListener;
import app.ui.meet.home.NearbyItemClickListener;
import app.home.present.HomePresenter;
import app.home.present.HomePresenterImpl;
import app.ui.meet.home.NearbyResetFlagTask;
import app.ui.meet.home.NearbyTouchListener;
import app.home.present.HomeView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class NearbyFragment extends LoadingFragment<HomePresenter> implements HomeView,
        TabLayout.OnTabSelectedListener, OnRefreshLoadMoreListener, UserCache.UserProfileListener {

    public TabLayout mTabLayout;
    public SmartRefreshLayout mSrlRefresh;
    public RecyclerView mRvContent;
    public View mLlNoAuth;
    public TextView mTvAuthInfo;
    public Button mBtnGoAuth;

    public NearbyAdapter adapter;
    public List<HomeList.Ret> items;
    public EmptyView emptyView;
    public List<TabList.Tab> tabs;
    public TabList.Tab currentTab;
    /**
     * Last page loaded. A successful refresh resets it to 1, and each successful load-more
     * increments it.
     */
    public int page = 1;
    /**
     * Set true when a request starts. The tab callbacks instead store whether autoRefresh actually
     * started one. refreshingOf exposes the flag outside the fragment.
     */
    public AtomicBoolean refreshing = new AtomicBoolean(false);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }



    @Override
    public void bindEvents() {
        GetUserBaseInfo.Ret ret = UserCache.getUserProfile();
        // Applies the cached profile at once, then registers for later changes, which arrive in
        // onProfileChanged.
        if (ret != null) updateAuthState(ret);
        UserProfileManager.getInstance().addListener(this);
        // Layout tabs are built from tabs in the same order, so a tab's getPosition() is also its
        // index in tabs.
        tabs = UserCache.getNearbyTabs();
        if (tabs != null) {
            mTabLayout.removeAllTabs();
            for (TabList.Tab tab : tabs) {
                TabLayout.Tab tabView = mTabLayout.newTab();
                tabView.setCustomView(R.layout.tab_view_nearby);
                tabView.setText(tab.getTabName());
                tabView.getCustomView().setOnTouchListener(new NearbyTouchListener(this));
                mTabLayout.addTab(tabView);
            }
            // getTabAt returns null for a saved position outside the rebuilt row, for example
            // position 3 with only two tabs, so the first tab is used instead.
            TabLayout.Tab tabPosition = mTabLayout.getTabAt(UserCache.getNearbyPosition());
            if (tabPosition != null) {
                mTabLayout.selectTab(tabPosition);
                currentTab = tabs.get(tabPosition.getPosition());
            } else {
                currentTab = tabs.get(0);
            }

            // The cached first page shows until a refresh replaces it. items and adapter come from
            // initViews, which runs first.
            List<HomeList.Ret> list = UserCache.getNearbyList();
            if (list != null) {
                items.addAll(list);
                adapter.notifyDataSetChanged();
            }

            // The listener is attached only after selectTab, so restoring the saved tab here does
            // not trigger a refresh.
            mTabLayout.addOnTabSelectedListener(this);
        } else {
            // Without cached tabs there is nothing to show until showTabs arrives.
            showLoadingView();
        }
    }

    @Override
    public void initViews() {
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        items = new ArrayList<>();
        adapter = new NearbyAdapter(items);
        emptyView = new EmptyView(context, mSrlRefresh);
        adapter.setEmptyView(emptyView);
        mRvContent.setAdapter(adapter);
        mSrlRefresh.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new NearbyItemClickListener(this));
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Passes true only when no tabs are cached, the same condition under which bindEvents
        // showed the loading view.
        presenter.loadTabs(tabs == null);
    }

    /**
     * The banner is hidden for a null profile, for Sex.WOMAN and for AUTHSUCC. Otherwise it is
     * shown with a status text and a button label. A null auth status is treated like NO_AUTH, and
     * any other status leaves the banner as it was.
     */
    public final void updateAuthState(GetUserBaseInfo.Ret data) {
        if (data!= null){
            if (data.getSex() != Sex.WOMAN){
                if (data.getAuthStatus() == null) {
                    mLlNoAuth.setVisibility(View.VISIBLE);
                    mTvAuthInfo.setText(getString(R.string.local_home_auth_info, getString(R.string.unauth)));
                    mBtnGoAuth.setText(R.string.approve_now);
                } else {
                    switch (data.getAuthStatus()) {
                        case NO_AUTH:
                            mLlNoAuth.setVisibility(View.VISIBLE);
                            mTvAuthInfo.setText(getString(R.string.local_home_auth_info, getString(R.string.unauth)));
                            mBtnGoAuth.setText(R.string.approve_now);
                            break;
                        case AUTHING:
                            mLlNoAuth.setVisibility(View.VISIBLE);
                            mTvAuthInfo.setText(getString(R.string.local_home_auth_info, getString(R.string.authing)));
                            mBtnGoAuth.setText(R.string.approve_further);
                            break;
                        case AUTHSUCC:
                            mLlNoAuth.setVisibility(View.GONE);
                            break;
                        case FAIL:
                            mLlNoAuth.setVisibility(View.VISIBLE);
                            mTvAuthInfo.setText(getString(R.string.local_home_auth_info, getString(R.string.unpass)));
                            mBtnGoAuth.setText(R.string.approve_further);
                            break;
                        default:
                            break;
                    }
                }
            }else {
                mLlNoAuth.setVisibility(View.GONE);
            }
        }else {
            mLlNoAuth.setVisibility(View.GONE);
        }
    }

    public void onViewClick(View v) {
        switch (v.getId()){
            case R.id.btnGoAuth :
                GetUserBaseInfo.Ret ret = UserCache.getUserProfile();
                if (ret != null){
                    // A profile with isSelfFace true goes straight to the auth list. Otherwise the
                    // face guide opens first and receives the auth-list intent to continue with.
                    if (ret.isSelfFace()) {
                        AuthListActivity.start(context);
                    } else {
                        FaceGuideActivity.start(context, AuthListActivity.newIntent(context));
                    }
                }else {
                    // With no cached profile, it requests one and shows a message instead of
                    // navigating.
                    UserProfileManager.getInstance().fetchProfile();
                    handleCode(R.string.call_success_you_accept);
                }
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (tabs == null) return;
        // Reselecting the current tab scrolls to the top and refreshes it again.
        mRvContent.scrollToPosition(0);
        currentTab = tabs.get(tab.getPosition());
        refreshing.set(mSrlRefresh.autoRefresh());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions index straight into tabs. The position is saved so that bindEvents and
        // showTabs restore this tab next time.
        currentTab = tabs.get(tab.getPosition());
        UserCache.saveNearbyPosition(tab.getPosition());
        mRvContent.scrollToPosition(0);
        refreshing.set(mSrlRefresh.autoRefresh());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        refreshing.set(true);
        // Requests the page after the last loaded one, and showHomeList appends it.
        presenter.loadHomeList(currentTab.getType(), page + 1, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        refreshing.set(true);
        presenter.loadHomeList(currentTab.getType(), 1, true);
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenterImpl(context, lifecycle, this);
    }

    @Override
    public void accept(HomePresenter nearbyPresenter) {
        setPresenter(nearbyPresenter);
        onRetry();
    }

    @Override
    public void showTabs(List<TabList.Tab> data) {
        this.tabs = data;
        UserCache.saveNearbyTabs(data);
        // The listener is detached during the rebuild, because adding the first tab to an empty
        // TabLayout auto-selects it and would otherwise fire a refresh.
        mTabLayout.removeOnTabSelectedListener(this);
        mTabLayout.removeAllTabs();
        for (TabList.Tab tab : data) {
            TabLayout.Tab tabView = mTabLayout.newTab();
            tabView.setCustomView(R.layout.tab_view_nearby);
            tabView.setText(tab.getTabName());
            tabView.getCustomView().setOnTouchListener(new NearbyDragTouchListener(this));
            mTabLayout.addTab(tabView);
        }
        mTabLayout.addOnTabSelectedListener(this);
        // The listener is re-attached before this select, so the saved tab gets onTabSelected and
        // refreshes. If that tab is the already auto-selected first tab, onTabReselected refreshes
        // instead. A position past the end falls back to tab 0.
        TabLayout.Tab tab = mTabLayout.getTabAt(UserCache.getNearbyPosition());
        if (tab != null) {
            mTabLayout.selectTab(tab);
        } else {
            mTabLayout.selectTab(mTabLayout.getTabAt(0));
        }
    }

    @Override
    public void showHomeList(List<HomeList.Ret> data, boolean isRefresh) {
        emptyView.showResult(data);
        if (data != null) {
            if (isRefresh) {
                // items is the adapter's backing list. A refresh empties it before the shared
                // addAll below, while load-more appends to what is there.
                items.clear();
                UserCache.saveNearbyList(data);
                // Fewer than 20 items marks the end of paging. For example, a batch of exactly 20
                // leaves load-more enabled.
                mSrlRefresh.finishRefresh(0, true, Boolean.valueOf(data.size() < 20));
                page = 1;
            } else {
                mSrlRefresh.finishLoadMore(0, true, data.size() < 20);
                page++;
            }
            items.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            if (isRefresh) {
                mSrlRefresh.finishRefresh(0, false, null);
            } else {
                mSrlRefresh.finishLoadMore(0, false, false);
            }
        }
        // Posted after every result, successful or not, to run 800 ms later with this fragment.
        mSrlRefresh.postDelayed(new NearbyResetFlagTask(this), 800L);
    }

    @Override
    public void onProfileChanged(GetUserBaseInfo.Ret user) {
        updateAuthState(user);
    }

    public static AtomicBoolean refreshingOf(NearbyFragment fragment) {
        return fragment.refreshing;
    }

    public static List<HomeList.Ret> itemsOf(NearbyFragment fragment) {
        return fragment.items;
    }

    public static Context contextOf(NearbyFragment fragment) {
        return fragment.context;
    }
}
