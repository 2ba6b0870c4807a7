/*
 * Shows a paged, pull-to-refresh list of activities of one ActivityListType inside a fragment and
 * forwards loads and item actions to an ActivityListPresenter. The list type comes from the
 * fragment arguments or from saved state. bindEvents builds the adapter over dataList and
 * registers the fragment as the refresh and load-more listener. The presenter's results come back
 * through the ActivityListView callbacks, which update the adapter and stop the refresh layout's
 * spinner. The static accessors expose the adapter, presenter, context, lifecycle and dialogs to
 * listener objects that receive the fragment.
 */
package com.obbedex.app.ui.activity.list;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.adapter.ActivityAdapter;
import base.ui.LoadingFragment;
import com.obbedex.app.data.entity.v1.active.ActiveList;
import com.obbedex.app.enums.ActivityListType;
import app.session.UserCache;
import app.ui.activity.handlers.ActivityListPresenter;
import app.ui.activity.handlers.ActivityListPresenterImpl;
import app.ui.activity.handlers.ActivityListView;
import app.ui.meet.dialog.ConfirmDialog;
import app.ui.dialog.MenuBottomSheetDialog;
import com.obbedex.app.weiget.EmptyView;
import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.LifecycleTransformer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.activelist.listener.ActiveConfirmListener;
import app.activelist.listener.ActiveItemClickListener;
import app.activelist.listener.ComplaintDialogListener;

public class ActivityListFragment extends LoadingFragment<ActivityListPresenter> implements OnRefreshLoadMoreListener, ActivityListView {
    public ActivityAdapter<ActiveList.Ret> adapter;
    public List<ActiveList.Ret> dataList;
    public EmptyView emptyView;
    public ActivityListType listType;
    public RecyclerView mRvContent;
    public SmartRefreshLayout mSrlRefresh;
    /**
     * Page size sent with each load; a page shorter than this marks the end of the data.
     */
    public int pageSize = 10;

    /**
     * Create the fragment through this factory: onCreate reads the list type from the arguments it
     * stores under the "data" key.
     */
    public static ActivityListFragment newInstance(ActivityListType activityListType) {
        ActivityListFragment activityListFragment = new ActivityListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", activityListType);
        activityListFragment.setArguments(bundle);
        return activityListFragment;
    }

    public static ActivityAdapter<ActiveList.Ret> getAdapter(ActivityListFragment fragment) {
        return fragment.adapter;
    }

    public static ActivityListPresenter getPresenter(ActivityListFragment fragment) {
        return fragment.presenter;
    }

    public static Context getActivityContext(ActivityListFragment fragment) {
        return fragment.context;
    }

    public static LifecycleTransformer getNavigator(ActivityListFragment fragment) {
        return fragment.lifecycle;
    }

    public static void showActionMenu(ActivityListFragment fragment, ActiveList.Ret ret) {
        fragment.showMenuDialog(ret);
    }

    public static void showDeleteConfirm(ActivityListFragment fragment, ActiveList.Ret ret) {
        fragment.showDeleteDialog(ret);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreated fragment reads the type from its saved state, which onSaveInstanceState
        // writes under the same key; a new one reads the arguments.
        if (bundle != null) {
            this.listType = (ActivityListType) bundle.getSerializable("data");
        } else {
            this.listType = (ActivityListType) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("data", this.listType);
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_list;
    }

    @Override
    public void bindEvents() {
        this.mRvContent.setLayoutManager(new LinearLayoutManager(this.context));
        // dataList is first created here, so onLoadMore must not run before bindEvents.
        this.dataList = new ArrayList();
        this.adapter = new ActivityAdapter<>(this.dataList);
        this.emptyView = new EmptyView(this.context, this.mSrlRefresh);
        this.adapter.setEmptyView(this.emptyView);
        this.mRvContent.setAdapter(this.adapter);
        this.mSrlRefresh.setOnRefreshLoadMoreListener(this);
        // Only taps on these child views reach the item child click listener; a tap elsewhere on a
        // row is not delivered to it.
        this.adapter.addChildClickViewIds(R.id.tv_thumb_up, R.id.tv_chat, R.id.tv_stop_activity, R.id.iv_photo, R.id.tv_action_more);
        this.adapter.setOnItemChildClickListener(new ActiveItemClickListener(this));
    }

    public void scrollToTopAndRefresh() {
        // The null check covers calls made before the views are bound; autoRefresh starts the same
        // path as a pull and ends in onRefresh.
        if (this.mSrlRefresh != null) {
            this.mRvContent.scrollToPosition(0);
            this.mSrlRefresh.autoRefresh();
        }
    }

    public final void showDeleteDialog(ActiveList.Ret ret) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this.context);
        builder.setTitle(R.string.hint);
        builder.setMessage("是否确认删除？");
        builder.setPositiveText(R.string.cancel);
        // Deletion sits on the negative button, which carries the listener; the positive button
        // only holds the cancel label.
        builder.setNegativeButton(R.string.del, new ActiveConfirmListener(this, ret));
        builder.show();
    }

    public final void showMenuDialog(ActiveList.Ret ret) {
        MenuBottomSheetDialog.Builder builder = new MenuBottomSheetDialog.Builder(this.context);
        // the menu entry depends on whether the current user published the activity
        if (UserCache.getUser().getUserId().equals(ret.getUserID())) {
            // Item id 1 is the delete entry for the user's own activity and id 0 is the complaint
            // entry for anyone else's; the same listener receives both.
            builder.addItem(1, R.mipmap.icon_del, R.string.del);
        } else {
            builder.addItem(0, R.mipmap.icon_complaint, R.string.complaint);
        }
        builder.setOnItemClickListener(new ComplaintDialogListener(this, ret));
        builder.show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // the next page starts after the id of the last loaded item
        int lastId = 0;
        if (this.dataList.size() > 0) {
            // Example: if the last loaded item has id 57, the next request asks for entries after
            // 57; an empty list sends 0, the same start value a refresh uses.
            lastId = this.dataList.get(this.dataList.size() - 1).getId();
        }
        this.presenter.loadActivityList(this.listType, lastId, false, this.pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.presenter.loadActivityList(this.listType, 0, true, this.pageSize);
    }

    @Override
    public void accept(ActivityListPresenter activityListPresenter) {
        // The presenter must be set before autoRefresh, because the refresh callback calls the
        // presenter at once.
        setPresenter(activityListPresenter);
        this.mSrlRefresh.autoRefresh();
    }

    @Override
    public void showActivityList(List<ActiveList.Ret> list, boolean z) {
        this.emptyView.showResult(list);
        if (list != null) {
            // z true marks a refresh, which replaces the whole list; otherwise the page is
            // appended after the current items.
            if (z) {
                this.adapter.setList(list);
                // Example with pageSize 10: a page of 7 marks no more data, while a page of 10
                // keeps load-more enabled until a later, shorter page ends it.
                this.mSrlRefresh.finishRefresh(0, true, Boolean.valueOf(list.size() < this.pageSize));
                return;
            }
            this.adapter.addData((Collection) list);
            this.mSrlRefresh.finishLoadMore(0, true, list.size() < this.pageSize);
            return;
        }
        // A null list stands for a failed load: the spinner stops with failure and the items
        // already shown are kept.
        if (z) {
            this.mSrlRefresh.finishRefresh(false);
        } else {
            this.mSrlRefresh.finishLoadMore(false);
        }
    }

    @Override
    public void showActivityStopped(ActiveList.Ret ret) {
        // The item is changed in place and only its row is redrawn, found by its current position,
        // so the rest of the list is not reloaded.
        ret.setApply(true);
        this.adapter.notifyItemChanged(this.adapter.getItemPosition(ret));
    }

    @Override
    public void showActivityDeleted(ActiveList.Ret ret) {
        this.adapter.remove(ret);
    }

    @Override
    public void showActivityToggled(ActiveList.Ret ret) {
        // Flips the like state and moves the count with it: an unliked item with 4 likes becomes
        // liked with 5, and toggling again takes it back to 4.
        ret.setLiked(!ret.isLiked());
        if (ret.isLiked()) {
            ret.setLikeCount(ret.getLikeCount() + 1);
        } else {
            ret.setLikeCount(ret.getLikeCount() - 1);
        }
        this.adapter.notifyItemChanged(this.adapter.getItemPosition(ret));
    }

    @Override
    public ActivityListPresenter createPresenter() {
        return new ActivityListPresenterImpl(this.context, this.lifecycle, this);
    }
}
