package app.contact;

import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.model.MyRecentContact;
import com.tencent.imsdk.v2.V2TIMConversation;

import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

import java.util.List;

public interface ContactView
        extends
        ValueReceiver<ContactPresenter>,
        MessageSink {

    void showContacts(List<MyRecentContact> contacts);

    void showConversations(List<V2TIMConversation> conversations);

    void onContactDeleted(MyRecentContact contact);

    void onUnreadChanged(RecentContact.Ret ret);
}
