/*
 * Lists the users who have viewed the current user, with a total count shown above the list. Here
 * initView builds the list, adapter and empty view, and bindEvents is left empty. accept starts an
 * automatic refresh that loads page 1, and load-more asks for pageIndex + 1. showPage replaces or
 * extends items, updates the count and advances pageIndex only on success. Row taps go to
 * BrowsedItemClick.
 */
package com.obbedex.app.ui.bybrowsed;

import com.obbedex.app.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.adapter.ByBrowsedAdapter;
import com.obbedex.app.base.BaseLoadingActivity;
import app.browsed.BrowsedItemClick;
import app.browsed.BrowsedPresenter;
import app.browsed.BrowsedPresenterImpl;
import app.browsed.BrowsedView;
import com.obbedex.app.data.entity.v2.user.UserListByBrowsed;
import com.obbedex.app.data.model.ResultPage;
import com.obbedex.app.weiget.EmptyView;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class ByBrowsedActivity extends BaseLoadingActivity<BrowsedPresenter> implements BrowsedView, OnRefreshLoadMoreListener {

    public SmartRefreshLayout mSrlRefresh;
    public RecyclerView mRvContent;
    public TextView mTvCount;

    public ByBrowsedAdapter adapter;
    public List<UserListByBrowsed.Ret> items;
    public EmptyView emptyView;
    /**
     * Last page loaded successfully: 1 after a refresh, plus one after each successful load-more.
     */
    public int pageIndex = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ByBrowsedActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_by_browsed;
    }


    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        // items is created before the adapter that receives it, and showPage later refills it in
        // place.
        items = new ArrayList<>();
        adapter = new ByBrowsedAdapter(items);
        emptyView = new EmptyView(context, mSrlRefresh);
        adapter.setEmptyView(emptyView);
        mRvContent.setAdapter(adapter);
        mSrlRefresh.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new BrowsedItemClick(this));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadPage(pageIndex + 1, false);
    }

    @Override
    public BrowsedPresenter createPresenter() {
        return new BrowsedPresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void accept(BrowsedPresenter presenterView) {
        super.accept(presenterView);
        // autoRefresh calls onRefresh, which uses the presenter, so this call follows
        // super.accept.
        mSrlRefresh.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadPage(1, true);
    }

    /**
     * 显示用户结果列表
     *
     * @param userListPage {@link ResultPage}
     */
    @Override
    public void showPage(ResultPage<UserListByBrowsed.Ret> userListPage, boolean isRefresh) {
        emptyView.showResult(userListPage);
        if (userListPage != null) {
            mTvCount.setVisibility(View.VISIBLE);
            // Shows the server's total, not the number of rows loaded: a total of 37 with 20 rows
            // loaded still shows 37.
            mTvCount.setText("最近有" + userListPage.getTotalCount() + "位用户看过你");
            if (isRefresh) {
                items.clear();
                // Clearing before the shared addAll below makes a refresh replace the rows, while
                // load-more appends them.
                pageIndex = 1;
                // 此处需传 Boolean 对象，以调用另一个重载
                mSrlRefresh.finishRefresh(0, true, Boolean.valueOf(userListPage.getList().size() < 20));
            } else {
                pageIndex++;
                // Fewer than 20 rows means the last page: 8 rows ends load-more, while 20 leaves
                // it on.
                mSrlRefresh.finishLoadMore(0, true, userListPage.getList().size() < 20);
            }
            items.addAll(userListPage.getList());
            adapter.notifyDataSetChanged();
        } else {
            if (isRefresh) {
                // On null, the count, the rows and pageIndex stay as they were; only the refresh
                // or load-more indicator is closed as failed.
                mSrlRefresh.finishRefresh(false);
            } else {
                mSrlRefresh.finishLoadMore(false);
            }
        }
    }

    /**
     * Static accessors for other classes; getHostContext and getAppContext return the same
     * context.
     */
    public static Context getHostContext(ByBrowsedActivity activity) {
        return activity.context;
    }

    public static ByBrowsedAdapter getAdapter(ByBrowsedActivity activity) {
        return activity.adapter;
    }

    public static Context getAppContext(ByBrowsedActivity activity) {
        return activity.context;
    }

    public static LifecycleTransformer getLifecycleProvider(ByBrowsedActivity activity) {
        return activity.lifecycleTransformer;
    }
}
