/*
 * Shows a paged list of UserLikeList.Ret items in a RecyclerView inside a SmartRefreshLayout. A
 * refresh asks the presenter for the first page. A load-more asks for the page after the last
 * shown item's id. Results come back through showList, which replaces or extends likeList, the
 * list the adapter was built on, and then closes the refresh or load-more state. Row clicks and
 * button clicks go to separate listener objects.
 */
package com.obbedex.app.ui.likelist;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v2.user.UserLikeList;
import com.obbedex.app.data.model.ResultPage;
import com.obbedex.app.weiget.EmptyView;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.UserLikeListAdapter;
import app.session.UserProfileManager;
import app.like.list.LikeChildClickListener;
import app.like.list.LikeItemClickListener;
import app.like.list.LikeListPresenter;
import app.like.list.LikeListPresenterImpl;
import app.like.list.LikeListView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Refresh and load-more callbacks arrive through OnRefreshLoadMoreListener's onRefresh and
 * onLoadMore. Both read presenter, so loading must not start before the presenter is attached.
 */
public class LikeListActivity extends BaseLoadingActivity<LikeListPresenter> implements OnRefreshLoadMoreListener, LikeListView {

    public SmartRefreshLayout mRefreshView;
    public RecyclerView mRvContent;
    public TextView mTvCount;
    public UserLikeListAdapter adapter;
    public List<UserLikeList.Ret> likeList;
    public EmptyView emptyView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LikeListActivity.class));
    }

    @Override
    public LikeListPresenter createPresenter() {
        return new LikeListPresenterImpl(this, lifecycleTransformer, this);
    }

    @Override
    public void accept(LikeListPresenter presenter) {
        super.accept(presenter);
        // autoRefresh fires onRefresh through the listener set in initView, so the first load only
        // starts after super.accept has been given the presenter.
        mRefreshView.autoRefresh();
    }

    @Override
    public void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        mRefreshView.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void bindEvents() {
        // onLoadMore and showList both work on this list after the adapter is built from it, so it
        // must exist before the first refresh or load-more callback.
        likeList = new ArrayList<>();
        adapter = new UserLikeListAdapter(likeList);
        mRvContent.setAdapter(adapter);
        emptyView = new EmptyView(context, R.string.like_list_empty, mRefreshView);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new LikeItemClickListener(LikeListActivity.this));
        // Only btn_operate inside a row is registered for child clicks, and those clicks are
        // handled by LikeChildClickListener.
        adapter.addChildClickViewIds(new int[]{ R.id.btn_operate });
        adapter.setOnItemChildClickListener(new LikeChildClickListener(LikeListActivity.this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_like_list;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        // A refresh always starts from cursor 0 with the refresh flag, so showList clears the list
        // before adding the page.
        presenter.loadList(0, true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // The last loaded item's id is the cursor for the next page: if the last id is 57, the
        // call is loadList(57, false). An empty list falls back to 0, the same cursor a refresh
        // uses, but with the flag false the page is appended.
        int lastItemId = 0;
        if (likeList.size() > 0) {
            lastItemId = likeList.get(likeList.size() - 1).getId();
        }
        presenter.loadList(lastItemId, false);
    }

    @Override
    public void showList(boolean isRefresh, ResultPage<UserLikeList.Ret> resultPage) {
        emptyView.showResult(resultPage);
        if (resultPage != null) {
            mTvCount.setVisibility(View.VISIBLE);
            // The number comes from the cached profile's like count, not from likeList's size, so
            // paging does not change it.
            mTvCount.setText("\u4f60\u5173\u6ce8\u4e86" + UserProfileManager.getInstance().getProfile().getLikeCount() + "\u4f4d\u7528\u6237");
            if (isRefresh) {
                likeList.clear();
                // The third argument is SmartRefreshLayout's no-more-data flag. A page of 12 gives
                // 12 < 20 and stops further load-more, while a page of exactly 20 leaves load-more
                // open.
                mRefreshView.finishRefresh(0, true, Boolean.valueOf(resultPage.getList().size() < 20));
            } else {
                mRefreshView.finishLoadMore(0, true, resultPage.getList().size() < 20);
            }
            likeList.addAll(resultPage.getList());
            adapter.notifyDataSetChanged();
        } else {
            // A null page closes the spinner as failed with no-more-data false, and likeList is
            // not touched, so the user can pull again.
            if (isRefresh) {
                mRefreshView.finishRefresh(0, false, Boolean.valueOf(false));
            } else {
                mRefreshView.finishLoadMore(0, false, false);
            }
        }
    }

    @Override
    public void removeItem(UserLikeList.Ret ret) {
        adapter.remove(ret);
    }

}
