/*
 * Builds the recent-contacts list by fetching it from the server, mapping each entry against the
 * IM SDK's conversations, sorting by recent time on the computation scheduler and showing the
 * result on the main thread. A loading flag blocks a second fetch while one is in flight;
 * refreshContacts sets it and mergeContacts clears it when no list arrived. An IM conversation
 * listener, registered in the constructor and again on each loadContacts, pushes changed or new
 * conversations straight to the view, and onDestroy unregisters it.
 */
package app.contact;

import android.content.Context;

import app.api.request.MsgApi;
import app.api.request.RecentContactApi;
import app.im.ConversationListenerRegistry;

import com.obbedex.app.data.entity.v1.im.DelRecentContact;
import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.entity.v1.im.RecentContactDetail;
import com.obbedex.app.data.model.MyRecentContact;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 会话列表 Presenter
 */
public class ConversationPresenter implements ContactPresenter {
    public final Context context;
    public final ContactView view;
    public final com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider;
    /**
     * Set by refreshContacts before a fetch; while it is true, later refreshContacts calls return
     * at once.
     */
    public AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Server API object used here to list, delete and look up recent contacts.
     */
    public final RecentContactApi conversationModel;
    public final MsgApi recentContactModel;

    public ConversationPresenter(Context context, com.trello.rxlifecycle3.LifecycleTransformer lifecycleProvider, ContactView view) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
        this.view = view;
        this.conversationModel = new RecentContactApi(lifecycleProvider);
        this.recentContactModel = new MsgApi(lifecycleProvider);
        this.view.accept(this);
        // One listener instance is kept for the whole presenter, so loadContacts can register the
        // same object again.
        this.listener = new ConversationListener();
        ConversationListenerRegistry.register(listener);
    }

    /**
     * Static, raw-typed entry to mergeContacts; the lists must hold RecentContact.Ret and
     * V2TIMConversation elements, since the generic check is skipped here.
     */
    public static void mergeContactsOf(ConversationPresenter presenter, List recentContacts, List conversationList) {
        presenter.mergeContacts(recentContacts, conversationList);
    }

    public static ContactView getView(ConversationPresenter presenter) {
        return presenter.view;
    }

    /**
     * 加载最近联系人列表
     */
    @Override
    public void loadContacts(List<MyRecentContact> contacts) {
        // Unregisters and then registers the listener before refetching, so each load leaves this
        // presenter's listener registered afresh.
        ConversationListenerRegistry.unregister();
        ConversationListenerRegistry.register(listener);
        this.refreshContacts();
    }

    /**
     * 删除联系人
     */
    @Override
    public void deleteContact(MyRecentContact conversation) {
        // Sends the conversation's user ID to the server; DeleteContactCallback gets both this
        // presenter and the conversation to handle the result.
        conversationModel.deleteRecentContact(
                new DelRecentContact.Req(conversation.getUserId()),
                new DeleteContactCallback(this, conversation));
    }

    @Override
    public void deleteContactById(String userID) {
        // Looks up the contact's detail by user ID instead of deleting directly;
        // ContactInfoCallback handles what comes back.
        conversationModel.loadRecentContactDetail(
                new RecentContactDetail.Req(userID),
                new ContactInfoCallback(this));
    }

    public final void mergeContacts(List<RecentContact.Ret> recentContacts, List<V2TIMConversation> conversationList) {
        // A null list ends loading here and shows an empty list, so refreshContacts can run again.
        if (recentContacts == null) {
            loading.set(false);
            view.showContacts(new ArrayList<>());
            return;
        }

        // Each server contact is mapped through ConversationMerger with the IM conversations, the
        // results are gathered into one list ordered by RecentTimeComparator, and
        // RecentContactsCallback receives it on the main thread.
        io.reactivex.Observable.fromIterable(recentContacts)
                .map(new ConversationMerger(this, conversationList))
                .toSortedList(new RecentTimeComparator(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RecentContactsCallback(this));
    }

    public final ConversationListener listener;

    /**
     * 腾讯IM 会话变更回调
     */
    public class ConversationListener extends V2TIMConversationListener {

        // 更新会话
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            super.onConversationChanged(conversationList);
            // Changed conversations go to the view as they are, without a server fetch or the
            // merge and sort of mergeContacts.
            view.showConversations(conversationList);
        }

        // 新的会话
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            super.onNewConversation(conversationList);
            // New conversations take the same direct path to the view.
            view.showConversations(conversationList);
        }
    }

    @Override
    public void refreshContacts() {
        // Example: two quick calls send one request, because the first sets loading to true and
        // the second returns here.
        if (loading.get()) return;
        loading.set(true);
        conversationModel.loadRecentContactList(new RecentContact.Req(), new ConversationsLoadCallback(this));
    }

    @Override
    public void onDestroy() {
        // Removes the IM listener so it stops calling into the view once the screen ends.
        ConversationListenerRegistry.unregister();
    }

}
