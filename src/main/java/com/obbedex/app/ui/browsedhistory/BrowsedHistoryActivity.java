/*
 * Shows the user's browsing history as a paged pull-to-refresh list. Once the presenter is handed
 * over in accept, an automatic refresh loads page 1, and scrolling to the end asks for pageIndex +
 * 1. showBrowsed either replaces or extends items and moves pageIndex only on success. A row's
 * chat and super buttons go to BrowsedItemClickListener, and a tap on the row goes to
 * UserIndexClickListener. A completed super like comes back through onSuperLiked.
 */
package com.obbedex.app.ui.browsedhistory;

import com.obbedex.app.R;
import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LikeListAdapter;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.user.GetBrowsedList;
import com.obbedex.app.data.entity.v1.user.GetLikeList;
import com.obbedex.app.data.model.ChatModel;
import com.obbedex.app.data.model.ResultPage;
import app.likes.BrowsedItemClickListener;
import app.likes.LikeListPresenter;
import app.likes.LikeListPresenterView;
import app.likes.LikeListView;
import app.likes.UserIndexClickListener;
import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.weiget.EmptyView;
import com.obbedex.app.weiget.titlebar.TitleBar;
import base.ui.BasePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录
 *
 */
public class BrowsedHistoryActivity extends BaseLoadingActivity<LikeListView> implements LikeListPresenterView, OnRefreshLoadMoreListener {

    public SmartRefreshLayout mRefreshView;
    public RecyclerView mRvContent;
    public List<GetLikeList.Ret> items;
    public LikeListAdapter adapter;
    public EmptyView emptyView;
    /**
     * Last page shown successfully; each refresh resets it to 1 and each successful load-more adds
     * one.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsed_history;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {
        mRefreshView.setOnRefreshLoadMoreListener(this);
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void bindEvents() {
        items = new ArrayList<>();
        adapter = new LikeListAdapter(items);
        emptyView = new EmptyView(context, mRefreshView);
        adapter.setEmptyView(emptyView);
        mRvContent.setAdapter(adapter);
        adapter.addChildClickViewIds(new int[]{R.id.chat_btn, R.id.super_btn});
        adapter.setOnItemChildClickListener(new BrowsedItemClickListener(this));
        adapter.setOnItemClickListener(new UserIndexClickListener(this));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pages 1 and 2 shown, pageIndex is 2, so this asks for page 3. If that load
        // fails, pageIndex stays 2 and the next attempt asks for page 3 again.
        presenter.loadBrowsed(false, pageIndex + 1);
    }

    @Override
    public LikeListView createPresenter() {
        return new LikeListPresenter(this, lifecycleTransformer, this);
    }

    @Override
    public void accept(LikeListView presenterView) {
        super.accept(presenterView);
        mRefreshView.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadBrowsed(true, 1);
    }

    @Override
    public void showBrowsed(boolean isRefresh, ResultPage<GetBrowsedList.Ret> browsedList) {
        // The empty view is updated even on a null result, which stands for a failed load.
        emptyView.showResult(browsedList);
        if (browsedList != null) {
            if (isRefresh) items.clear();
            items.addAll(browsedList.getList());
            adapter.notifyDataSetChanged();
            if (isRefresh) {
                pageIndex = 1;
                // 此处需传 Boolean 对象，以调用另一个重载
                mRefreshView.finishRefresh(0, true, Boolean.valueOf(browsedList.getList().size() < 20));
            } else {
                pageIndex++;
                // A page with fewer than 20 rows marks the end of data: 12 rows stops further
                // load-more, while 20 rows leaves it enabled. The same test applies after a
                // refresh, and delay 0 with success true closes the indicator at once.
                mRefreshView.finishLoadMore(0, true, browsedList.getList().size() < 20);
            }
        } else {
            if (isRefresh) {
                // On failure only the indicator is closed as failed; items and pageIndex stay
                // unchanged.
                mRefreshView.finishRefresh(false);
            } else {
                mRefreshView.finishLoadMore(false);
            }
        }
    }

    @Override
    public void onSuperLiked(GetLikeList.Ret ret) {
        // Redraws just the row for ret, found by its position in the adapter, then opens a chat
        // with that user built from the id, nickname and photo.
        adapter.notifyItemChanged(adapter.getItemPosition(ret));
        ChatModel model = new ChatModel(ret.getUserId(), ret.getNickName(), ret.getPhoto());
        ChatActivity.start(context, model);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * Static accessors for code outside the class; getHostContext and getAppContext both return
     * the same context field.
     */
    public static List<GetLikeList.Ret> getItems(BrowsedHistoryActivity activity) {
        return activity.items;
    }

    public static Context getHostContext(BrowsedHistoryActivity activity) {
        return activity.context;
    }

    public static BasePresenter getPresenter(BrowsedHistoryActivity activity) {
        return activity.presenter;
    }

    public static Context getAppContext(BrowsedHistoryActivity activity) {
        return activity.context;
    }

}
