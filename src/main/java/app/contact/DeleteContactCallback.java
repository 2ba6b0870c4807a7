package app.contact;

import com.obbedex.app.data.entity.v1.im.DelRecentContact;
import com.obbedex.app.data.model.MyRecentContact;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;
import app.message.ImManager;

public class DeleteContactCallback extends ApiCallback<DelRecentContact.Ret> {

    public final ConversationPresenter presenter;
    public final MyRecentContact contact;

    public DeleteContactCallback(ConversationPresenter presenter, MyRecentContact contact) {
        this.presenter = presenter;
        this.contact = contact;
    }

    @Override
    public void onFailure(ApiException remoteException) {
        ConversationPresenter.getView(presenter).handleMessage(remoteException.describe());
    }

    @Override
    public void onSuccess(ResultModel<DelRecentContact.Ret> model) {
        ImManager.removeConversation(contact.getUserId());
        ConversationPresenter.getView(presenter).onContactDeleted(contact);
    }
}
