/*
 * Loads, page by page, the users who liked the current user and shows them in a list with a total
 * count above it. Attaching the presenter starts an automatic refresh, and that refresh asks for
 * the first page with cursor 0. Scrolling to the end asks for the next page, using the id of the
 * last loaded entry as the cursor. Each result comes back through showPage, which clears or
 * extends userList. The adapter reads that same list, so it sees every change. Static accessors
 * hand the context, adapter, presenter and lifecycle transformer to the click helpers.
 */
package com.obbedex.app.ui.bylike;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.adapter.ByLikeListAdapter;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.ResultPage;
import com.obbedex.app.weiget.EmptyView;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import base.ui.BasePresenter;
import app.session.UserProfileManager;
import app.like.LikeChildClick;
import app.like.LikeItemClick;
import app.like.LikePresenter;
import app.like.LikePresenterImpl;
import app.like.LikeView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the users who liked the current user, page by page. onRefresh reloads from the start and
 * onLoadMore continues after the id of the last loaded entry.
 */
public class ByLikeActivity extends BaseLoadingActivity<LikePresenter> implements LikeView, OnRefreshLoadMoreListener
{
    public SmartRefreshLayout        mRefreshView;
    public RecyclerView              mRvContent;
    public TextView                  mTvCount;
    public EmptyView                 emptyView;
    public ByLikeListAdapter         adapter;
    /**
     * The same instance is given to the adapter in bindEvents, so rows change by changing this
     * list and then notifying the adapter. It must exist before the first showPage.
     */
    public List<UserLikeList.Ret>    userList;
    
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_blocks;
    }
    
    @Override
    public void initTitleBar(TitleBar titleBar)
    {
    
    }
    
    /**
     * super.accept stores the presenter first, because onRefresh calls presenter.loadPage as soon
     * as the refresh starts.
     */
    @Override
    public void accept(LikePresenter presenter)
    {
        super.accept(presenter);
        // The refresh runs onRefresh through the listener that initView registers, so the first
        // page loads without any user action.
        mRefreshView.autoRefresh();
    }
    
    @Override
    public void initView()
    {
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        mRefreshView.setOnRefreshLoadMoreListener(this);
    }
    
    @Override
    public LikePresenter createPresenter()
    {
        return new LikePresenterImpl(context, lifecycleTransformer, this);
    }
    
    @Override
    public void bindEvents()
    {
        userList = new ArrayList<>();
        
        adapter = new ByLikeListAdapter(userList);
        mRvContent.setAdapter(adapter);
        
        // The empty view is built around the refresh layout, and showPage updates it with every
        // result, including null.
        emptyView = new EmptyView(context, R.string.meet_my_visitor_empty, mRefreshView);
        adapter.setEmptyView(emptyView);
        
        adapter.setOnItemClickListener(new LikeItemClick(this));
        adapter.addChildClickViewIds(new int[]{R.id.tv_like, R.id.tv_unlike});
        adapter.setOnItemChildClickListener(new LikeChildClick(this));
    }
    
    public static void start(Context context)
    {
        Intent intent = new Intent(context, ByLikeActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    public void showPage(ResultPage<UserLikeList.Ret> page, boolean isFirstPage)
    {
        // This runs before the null check, so a failed load (null page) also reaches the empty
        // view.
        emptyView.showResult(page);
        if (page != null)
        {
            mTvCount.setVisibility(View.VISIBLE);
            // The count comes from the cached profile's liked count, not from the page. It can
            // therefore differ from the number of rows loaded so far.
            mTvCount.setText("有" + UserProfileManager.getInstance()
                                                    .getProfile()
                                                    .getLikedCount() + "位用户关注你");
            // A first page replaces the old rows; any later page is appended after them.
            if (isFirstPage)
            {
                userList.clear();
                // Fewer than 20 items marks the list as finished. For example, 12 items stops
                // further loading, while exactly 20 allows one more request, which may come back
                // empty.
                mRefreshView.finishRefresh(0, true, Boolean.valueOf(page.getList().size() < 20));//完成加载并标记是否有更多数据
            }
            else
            {
                mRefreshView.finishLoadMore(0, true, page.getList().size() < 20);
            }
            userList.addAll(page.getList());
            adapter.notifyDataSetChanged();
        }
        else
        {
            // On failure (null page) the rows stay as they are. The refresh or load ends
            // unsuccessful with noMoreData false, so the user can try again.
            if (isFirstPage)
            {
                mRefreshView.finishRefresh(0, false, Boolean.valueOf(false));
            }
            else
            {
                mRefreshView.finishLoadMore(0, false, false);
            }
        }
    }
    
    @Override
    public void showUser(UserLikeList.Ret userLike)
    {
        // Only the row holding this entry is redrawn. That depends on getItemPosition finding the
        // same object in the list.
        adapter.notifyItemChanged(adapter.getItemPosition(userLike));
    }
    
    @Override
    public void onRefresh(RefreshLayout refreshlayout)
    {
        // Cursor 0 together with isFirstPage true makes showPage clear the list before adding
        // rows.
        presenter.loadPage(0, true);
    }
    
    @Override
    public void onLoadMore(RefreshLayout refreshLayout)
    {
        // The cursor is the id of the last row. For example, if the last id is 873, the call is
        // loadPage(873, false). With an empty list it falls back to 0, the same cursor a refresh
        // uses.
        int id = userList.size() > 0 ? userList.get(userList.size() - 1).getId() : 0;
        presenter.loadPage(id, false);
    }
    
    /**
     * These static accessors let helper classes reach the activity's state. Several of them return
     * the same field under different names.
     */
    public static Context activityContext(ByLikeActivity activity)
    {
        return activity.context;
    }
    
    public static ByLikeListAdapter getListAdapter(ByLikeActivity activity)
    {
        return activity.adapter;
    }
    
    public static Context appContext(ByLikeActivity activity)
    {
        return activity.context;
    }
    
    public static LifecycleTransformer getLoaderA(ByLikeActivity activity)
    {
        return activity.lifecycleTransformer;
    }
    
    public static BasePresenter getPresenterA(ByLikeActivity activity)
    {
        return activity.presenter;
    }
    
    public static Context hostContext(ByLikeActivity activity)
    {
        return activity.context;
    }
    
    public static BasePresenter getPresenterB(ByLikeActivity activity)
    {
        return activity.presenter;
    }
    
    public static Context rootContext(ByLikeActivity activity)
    {
        return activity.context;
    }
    
    public static LifecycleTransformer getLoaderB(ByLikeActivity activity)
    {
        return activity.lifecycleTransformer;
    }
}
