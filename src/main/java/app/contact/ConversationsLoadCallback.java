package app.contact;

import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;
import app.message.ImManager;

import java.util.List;

public class ConversationsLoadCallback extends ApiCallback<List<RecentContact.Ret>> {

    public final ConversationPresenter presenter;

    public ConversationsLoadCallback(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        ConversationPresenter.getView(presenter).showContacts(null);
        presenter.loading.set(false);
    }

    @Override
    public void onSuccess(ResultModel<List<RecentContact.Ret>> model) {
        ImManager.fetchConversations(new ConversationsCallback(this, model));
    }
}
