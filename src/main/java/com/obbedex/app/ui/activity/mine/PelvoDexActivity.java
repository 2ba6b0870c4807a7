/*
 * Lists the current user's published activities with pull-to-refresh and paging, built like the
 * activity list fragment but driven by a PelvoDex presenter keyed on a user id. initView builds
 * the adapter over dataList with per-item actions hidden. accept starts the first refresh once the
 * presenter arrives, and the presenter reports pages through showList and deletions through
 * removeItem. The title bar's publish icon and the more and like taps on each row go to listener
 * objects that receive the activity and reach its state through the static accessors.
 */
package com.obbedex.app.ui.activity.mine;

import com.obbedex.app.R;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.adapter.ActivityAdapter;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.active.UserActiveList;
import app.session.UserCache;
import app.ui.meet.dialog.ConfirmDialog;
import com.obbedex.app.weiget.EmptyView;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.pelvodex.listener.DeletePresenterListener;
import app.pelvodex.listener.PelvoDexContract;
import app.pelvodex.listener.PelvoDexItemClickListener;
import app.pelvodex.listener.PelvoDexPresenter;
import app.pelvodex.listener.PelvoDexView;
import app.pelvodex.listener.PublishScreenshotListener;

public class PelvoDexActivity extends BaseLoadingActivity<PelvoDexContract> implements PelvoDexView, OnRefreshLoadMoreListener {
    public ActivityAdapter<UserActiveList.Ret> adapter;
    public List<UserActiveList.Ret> dataList;
    public EmptyView emptyView;
    public RecyclerView mRvContent;
    public SmartRefreshLayout mSrlRefresh;
    /**
     * Read once when the activity object is created; every load on this screen uses this id, so a
     * later change of user is not picked up.
     */
    public String userId = UserCache.getUser().getUserId();
    public int pageSize = 10;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PelvoDexActivity.class));
    }

    public static Context getActivityContext(PelvoDexActivity activity) {
        return activity.context;
    }

    public static List<UserActiveList.Ret> getDataList(PelvoDexActivity activity) {
        return activity.dataList;
    }

    public static PelvoDexContract getPresenter(PelvoDexActivity activity) {
        return activity.presenter;
    }

    public static void showDeleteDialogFor(PelvoDexActivity activity, UserActiveList.Ret ret) {
        activity.showDeleteDialog(ret);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        ImageView imageView = new ImageView(this.context);
        imageView.setImageResource(R.mipmap.icon_publish);
        titleBar.addRightView(imageView);
        // The icon is created in code and added to the right side of the title bar; its click
        // behaviour lives in PublishScreenshotListener.
        imageView.setOnClickListener(new PublishScreenshotListener(this));
    }

    @Override
    public void initView() {
        this.mRvContent.setLayoutManager(new LinearLayoutManager(this.context));
        this.dataList = new ArrayList();
        this.adapter = new ActivityAdapter<>(this.dataList);
        // With actions hidden, only the more and like views registered below deliver child clicks.
        this.adapter.setActionsHidden(true);
        this.emptyView = new EmptyView(this.context, this.mSrlRefresh);
        this.adapter.setEmptyView(this.emptyView);
        this.mRvContent.setAdapter(this.adapter);
        this.mSrlRefresh.setOnRefreshLoadMoreListener(this);
        this.adapter.addChildClickViewIds(R.id.tv_action_more, R.id.tv_thumb_up);
        this.adapter.setOnItemChildClickListener(new PelvoDexItemClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pelvo_dex;
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // the next page starts after the id of the last loaded item
        int lastId = 0;
        // Same paging rule as the activity list: start after the last loaded id, or at 0 when
        // nothing is loaded, which matches a refresh.
        if (this.dataList.size() > 0) {
            lastId = this.dataList.get(this.dataList.size() - 1).getId();
        }
        this.presenter.loadList(this.userId, lastId, false, this.pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.presenter.loadList(this.userId, 0, true, this.pageSize);
    }

    @Override
    public void accept(PelvoDexContract pelvoDexContract) {
        super.accept(pelvoDexContract);
        // The refresh starts only after super.accept has run, because onRefresh calls the
        // presenter at once.
        this.mSrlRefresh.autoRefresh();
    }

    @Override
    public PelvoDexContract createPresenter() {
        return new PelvoDexPresenter(this.context, this.lifecycleTransformer, this);
    }

    @Override
    public void showList(List<UserActiveList.Ret> list, boolean z) {
        this.emptyView.showResult(list);
        // z true replaces the list after a refresh, otherwise the page is appended. A page shorter
        // than pageSize, such as 3 of 10, marks no more data. A null list stops the spinner with
        // failure and keeps the current rows.
        if (list != null) {
            if (z) {
                this.adapter.setList(list);
                this.mSrlRefresh.finishRefresh(0, true, Boolean.valueOf(list.size() < this.pageSize));
                return;
            }
            this.adapter.addData((Collection) list);
            this.mSrlRefresh.finishLoadMore(0, true, list.size() < this.pageSize);
            return;
        }
        if (z) {
            this.mSrlRefresh.finishRefresh(false);
        } else {
            this.mSrlRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void removeItem(UserActiveList.Ret ret) {
        this.adapter.remove(ret);
    }

    public final void showDeleteDialog(UserActiveList.Ret ret) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this.context);
        builder.setTitle(R.string.hint);
        builder.setMessage("是否确认删除？");
        builder.setPositiveText(R.string.cancel);
        // The negative button carries the delete listener; the positive button only holds the
        // cancel label, as in the activity list.
        builder.setNegativeButton(R.string.del, new DeletePresenterListener(this, ret));
        builder.show();
    }
}
