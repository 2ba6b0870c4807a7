/*
 * Shows a paged list of ActiveCtrlList.Ret rows in one of two modes chosen by an int type, 17 or
 * any other value, and loads the pages through the presenter. The SmartRefreshLayout's
 * pull-to-refresh and load-more callbacks ask the presenter for a page. The answer comes back
 * through showActives, which replaces or appends adapter rows and moves page forward. The type
 * comes from the intent, defaulting to 16, and survives recreation through the saved bundle under
 * the key "type". The first refresh is started in accept.
 */
package com.obbedex.app.ui.contact.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import app.adapter.ActiveCtrlAdapter;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.entity.v1.active.ActiveCtrlList;
import app.model.ValueHolder;
import com.obbedex.app.weiget.EmptyView;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.activelist.ActiveListItemClickListener;
import app.activelist.ActiveListPresenter;
import app.activelist.ActiveListPresenterImpl;
import app.activelist.ActiveListView;

public class ActiveListActivity extends BaseActivity<ActiveListPresenter>
        implements OnRefreshLoadMoreListener, ActiveListView {

    /**
     * Created in initView with the current type and null before then.
     */
    public ActiveCtrlAdapter adapter;
    public List<ActiveCtrlList.Ret> dataList;
    /**
     * The last page loaded with success. It is reset to 1 on each refreshed result and raised by
     * one on each appended page, so onLoadMore always asks for page + 1.
     */
    public int page = 1;
    public EmptyView emptyView;

    /**
     * Opens the list in the given mode, stored under the "type" extra that initData reads.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, ActiveListActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * These static accessors let code outside the instance reach the adapter and the context.
     */
    public static ActiveCtrlAdapter getAdapter(ActiveListActivity activity) {
        return activity.adapter;
    }

    public static Context getContext(ActiveListActivity activity) {
        return activity.context;
    }

    public RecyclerView mRvContent;
    public SmartRefreshLayout mSrlRefresh;

    // 17 shows the sign-up list, any other value the like list
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A recreated activity takes type from its own saved bundle, not the intent. A missing
        // extra gives 16, which also sends both refresh callbacks to loadMoreActives.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
        } else {
            Intent intent = getIntent();
            type = intent.getIntExtra("type", 16);
        }
    }

    @Override
    public void initTitleBar(TitleBar bar) {
        if (type == 17) {
            bar.setTitle("报名列表");
        } else {
            bar.setTitle("点赞列表");
        }
    }

    @Override
    public void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        mSrlRefresh.setOnRefreshLoadMoreListener(this);
        dataList = new ArrayList<>();
        // The adapter takes the type when it is built, so type has to be set before this runs.
        adapter = new ActiveCtrlAdapter(dataList, type);

        emptyView = new EmptyView(context, mSrlRefresh);

        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new ActiveListItemClickListener(this));
        mRvContent.setAdapter(adapter);
    }

    /**
     * The first page is requested here, after super.accept. autoRefresh starts the layout's
     * refresh, and that calls back into onRefresh.
     */
    @Override
    public void accept(ActiveListPresenter presenter) {
        super.accept(presenter);
        mSrlRefresh.autoRefresh();
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
    }

    @Override
    public ActiveListPresenter createPresenter() {
        return new ActiveListPresenterImpl(
                context,
                lifecycleTransformer,
                this);
    }

    @Override
    public void showActives(List<ActiveCtrlList.Ret> ret, boolean refresh) {
        // Every result goes to the empty view before the null check, including null.
        emptyView.showResult(ret);
        if (ret != null) {
            // Type 16 posts ValueHolder(256) on the default EventBus, and any other type posts
            // ValueHolder(272), once for each non-null page.
            if (type == 16) {
                EventBus.getDefault().post(new ValueHolder(256));
            } else {
                EventBus.getDefault().post(new ValueHolder(272));
            }
            if (refresh) {
                page = 1;
                adapter.setList(ret);
                // The third argument is the no-more-data flag, so a page with fewer than 20 rows
                // ends paging. For example, 20 rows keep load-more on, while 7 rows turn it off.
                mSrlRefresh.finishRefresh(0, true, Boolean.valueOf(ret.size() < 20));
            } else {
                // page rises only on a non-null result. A failed load-more leaves page unchanged,
                // so the next attempt asks for the same number again.
                page++;
                adapter.addData((Collection) ret);
                mSrlRefresh.finishLoadMore(0, true, ret.size() < 20);
            }
        } else {
            // A null result passes false to finishRefresh on refresh and to finishLoadMore on load-more.
            if (refresh) {
                mSrlRefresh.finishRefresh(false);
            } else {
                mSrlRefresh.finishLoadMore(false);
            }
        }
    }

    // Pull to refresh: reload the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Type 16 uses loadMoreActives for both refresh and load-more, and other types use
        // loadActives. A refresh always asks for page 1 with refresh set to true.
        if (type == 16) {
            presenter.loadMoreActives(1, true);
        } else {
            presenter.loadActives(1, true);
        }
    }

    // Load more: request the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (type == 16) {
            // After a refresh page is 1, so this asks for 2. showActives then sets page to 2, and
            // the next call asks for 3.
            presenter.loadMoreActives(page + 1, false);
        } else {
            presenter.loadActives(page + 1, false);
        }
    }
}
