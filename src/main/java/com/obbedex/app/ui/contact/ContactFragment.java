package com.obbedex.app.ui.contact;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.adapter.RecentContactListAdapter;
import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.entity.v1.msg.MsgUnRead;
import com.obbedex.app.data.model.MyRecentContact;
import com.obbedex.app.ui.contact.active.ActiveListActivity;
import com.obbedex.app.ui.message.SystemMessageActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.contact.AvatarClickListener;
import app.contact.ContactItemClickListener;
import app.contact.ContactLongClickListener;
import app.contact.ContactPresenter;
import app.contact.ContactSortFunction;
import app.contact.ContactView;
import app.contact.ConversationPresenter;
import app.contact.DeleteContactDialogListener;
import app.contact.UnreadCountConsumer;
import app.model.ValueHolder;
import app.session.UnreadMsgManager;
import app.session.UserCache;
import app.ui.meet.dialog.ConfirmDialog;
import base.ui.LoadingFragment;
import io.reactivex.Observable;

/**
 * Messages tab: entries to the likes and sign-ups of my activities and to the system messages,
 * each with its unread count, above the conversations (the backend's recent contacts merged with
 * the IM conversations, newest first). The tab badge in MainActivity counts all of them.
 */
public class ContactFragment extends LoadingFragment<ContactPresenter> implements ContactView, OnRefreshListener {

    public SmartRefreshLayout mRefreshView;
    public RecyclerView mRvContent;
    public TextView mTvLikeCount;
    public TextView mTvApplyCount;
    public TextView mTvMsgCount;
    public List<MyRecentContact> contacts;
    public RecentContactListAdapter adapter;
    /**
     * The backend's unread counts, null until they arrive.
     */
    public MsgUnRead.Ret unread;

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void initViews() {
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        mRefreshView.setOnRefreshListener(this);
    }

    @Override
    public void bindEvents() {
        contacts = new ArrayList<>();
        adapter = new RecentContactListAdapter(contacts);
        mRvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new ContactItemClickListener(this));
        adapter.setOnItemLongClickListener(new ContactLongClickListener(this));
        adapter.addChildClickViewIds(R.id.iv_avatar);
        adapter.setOnItemChildClickListener(new AvatarClickListener(this));
        showUnread(UserCache.getUnread());
        EventBus.getDefault().register(this);
    }

    @Override
    public ContactPresenter createPresenter() {
        return new ConversationPresenter(context, lifecycle, this);
    }

    /**
     * The first load runs as soon as the presenter exists, even while the tab is hidden, so the
     * tab badge is right from the start.
     */
    @Override
    public void accept(ContactPresenter presenter) {
        setPresenter(presenter);
        presenter.refreshContacts();
        UnreadMsgManager.getInstance().fetchUnread();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && presenter != null) {
            presenter.refreshContacts();
            UnreadMsgManager.getInstance().fetchUnread();
        }
    }

    /**
     * Coming back from a list behind an entry, the counts are asked for again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            UnreadMsgManager.getInstance().fetchUnread();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refreshContacts();
        UnreadMsgManager.getInstance().fetchUnread();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_active_like:
                ActiveListActivity.start(context, 16);
                break;
            case R.id.ll_active_apply:
                ActiveListActivity.start(context, 17);
                break;
            case R.id.ll_system_msg:
                SystemMessageActivity.start(context);
                break;
            default:
                break;
        }
    }

    /**
     * The backend's list: null when it failed, and the list stays as it was.
     */
    @Override
    public void showContacts(List<MyRecentContact> list) {
        mRefreshView.finishRefresh(list != null);
        if (list != null) {
            contacts.clear();
            contacts.addAll(list);
            refreshContacts();
        }
    }

    /**
     * New or changed IM conversations update their rows; a conversation with someone not in the
     * list gets a row at once and its profile from the backend.
     */
    @Override
    public void showConversations(List<V2TIMConversation> conversations) {
        for (V2TIMConversation conversation : conversations) {
            MyRecentContact contact = findContact(conversation.getUserID());
            if (contact != null) {
                contact.updateInfo(conversation);
            } else {
                contacts.add(new MyRecentContact(conversation));
                presenter.deleteContactById(conversation.getUserID());
            }
        }
        refreshContacts();
    }

    @Override
    public void onContactDeleted(MyRecentContact contact) {
        contacts.remove(contact);
        refreshContacts();
    }

    /**
     * One contact's profile from the backend (see showConversations).
     */
    @Override
    public void onUnreadChanged(RecentContact.Ret ret) {
        if (ret == null) {
            return;
        }
        MyRecentContact contact = findContact(ret.getUserId());
        if (contact != null) {
            contact.updateInfo(ret);
        } else {
            contacts.add(new MyRecentContact(ret));
        }
        refreshContacts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnread(MsgUnRead.Ret ret) {
        showUnread(ret);
        refreshContacts();
    }

    /**
     * A list behind an entry was looked at: the backend's counts are asked for again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListSeen(ValueHolder holder) {
        UnreadMsgManager.getInstance().fetchUnread();
    }

    public final void showUnread(MsgUnRead.Ret ret) {
        unread = ret;
        showCount(mTvLikeCount, ret == null ? 0 : ret.getLikedCount());
        showCount(mTvApplyCount, ret == null ? 0 : ret.getApplyCount());
        showCount(mTvMsgCount, ret == null ? 0 : ret.getMsgCount());
    }

    public final void showCount(TextView view, int count) {
        view.setText(String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sorts the rows newest first, redraws them and recounts the tab badge.
     */
    public final void refreshContacts() {
        Observable.just(contacts)
                .map(new ContactSortFunction(this))
                .subscribe(new UnreadCountConsumer(this));
    }

    public final MyRecentContact findContact(String userId) {
        for (MyRecentContact contact : contacts) {
            if (contact.getUserId().equals(userId)) {
                return contact;
            }
        }
        return null;
    }

    public void invokeShowDeleteDialog(MyRecentContact contact) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setMessage(R.string.tip_delete_contact);
        // As in ConfirmDialog's own pairing: the confirm action sits on the negative button.
        builder.setPositiveButton(R.string.txt_cancel, null);
        builder.setNegativeButton(R.string.txt_confirm, new DeleteContactDialogListener(this, contact));
        builder.show();
    }

    public List getContacts() {
        return contacts;
    }

    public MsgUnRead.Ret getUnread() {
        return unread;
    }

    public RecentContactListAdapter getAdapter() {
        return adapter;
    }

    public ContactPresenter getPresenter() {
        return presenter;
    }

    public Context getAppContext() {
        return context;
    }

    public Context getFragmentContext() {
        return context;
    }

    public Context getHostContext() {
        return context;
    }
}
