/*
 * Shows the user's block list in a pull-to-refresh list and lets entries be removed after
 * confirmation. After the presenter is handed over in accept, an automatic refresh fires
 * onRefresh, which asks the presenter to load the list, and the presenter answers through
 * showBlackList. Tapping a row's tv_match view goes to BlackListItemClickListener.
 * showRemoveDialog sends the chosen entry to presenter.removeBlack, and the result comes back in
 * onBlackRemoved. The two view fields are filled by the binding class before initView and
 * bindEvents use them.
 */
package com.obbedex.app.ui.blacklist;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import app.adapter.BlackListAdapter;
import com.obbedex.app.base.BaseLoadingActivity;
import app.blacklist.BlackListItemClickListener;
import app.blacklist.BlackListPresenter;
import app.blacklist.BlackListPresenterView;
import app.blacklist.BlackListView;
import com.obbedex.app.data.entity.v1.user.GetBlackList;
import app.ui.meet.dialog.ConfirmDialog;
import com.obbedex.app.weiget.EmptyView;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own presenter view and as the OnRefreshListener that initView registers on the refresh
 * layout.
 */
public class BlackListActivity extends BaseLoadingActivity<BlackListView> implements BlackListPresenterView, OnRefreshListener {

    public SmartRefreshLayout mRefreshView;
    public RecyclerView mRvContent;

    /**
     * Backing list given to the adapter in bindEvents; showBlackList refills this same object
     * instead of assigning a new list.
     */
    public List<GetBlackList.Ret> blackList;
    public BlackListAdapter adapter;
    public EmptyView emptyView;

    /**
     * 打开黑名单activity
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BlackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        mRefreshView.setOnRefreshListener(this);
    }

    @Override
    public void bindEvents() {
        blackList = new ArrayList<>();
        adapter = new BlackListAdapter(blackList);
        // The empty view is attached to the refresh layout, so mRefreshView must already be bound
        // when this runs.
        emptyView = new EmptyView(context, mRefreshView);
        adapter.setEmptyView(emptyView);
        mRvContent.setAdapter(adapter);
        adapter.addChildClickViewIds(new int[]{R.id.tv_match});
        adapter.setOnItemChildClickListener(new BlackListItemClickListener(this));
    }

    @Override
    public BlackListView createPresenter() {
        return new BlackListPresenter(this, lifecycleTransformer, this);
    }

    @Override
    public void accept(BlackListView presenterView) {
        super.accept(presenterView);
        // autoRefresh triggers onRefresh, which calls the presenter, so this call comes after
        // super.accept.
        mRefreshView.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadBlackList();
    }

    @Override
    public void showBlackList(List<GetBlackList.Ret> blackList) {
        // A null list means the load failed. The refresh is finished as failed and the rows
        // already shown are kept, while the empty view still receives the null result.
        emptyView.showResult(blackList);
        mRefreshView.finishRefresh(blackList != null);
        if (blackList == null) return;
        this.blackList.clear();
        this.blackList.addAll(blackList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 从列表中删除该条目
     *
     * @param ret {@link GetBlackList.Ret}
     */
    @Override
    public void onBlackRemoved(GetBlackList.Ret ret) {
        adapter.remove(ret);
    }

    public final void showRemoveDialog(GetBlackList.Ret ret) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle(R.string.black_remove);
        builder.setPositiveText(R.string.cancel);
        // Removal runs from the negative button, labelled query. The positive button only carries
        // the cancel label and does not call the presenter.
        builder.setNegativeButton(R.string.query, (dialog, which) -> {
            presenter.removeBlack(ret);
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Static accessors that let other classes read the list, or open the removal dialog, for a
     * given activity.
     */
    public static List<GetBlackList.Ret> getBlackList(BlackListActivity activity) {
        return activity.blackList;
    }

    public static void launchRemoveDialog(BlackListActivity activity, GetBlackList.Ret ret) {
        activity.showRemoveDialog(ret);
    }

}
