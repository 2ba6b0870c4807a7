package app.contact;

import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class ContactInfoCallback extends ApiCallback<RecentContact.Ret> {

    public final ConversationPresenter presenter;

    public ContactInfoCallback(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultModel<RecentContact.Ret> model) {
        ConversationPresenter.getView(presenter).onUnreadChanged(model.getData());
    }

    @Override
    public void onFailure(ApiException remoteException) {
        //接口报错时不提示
    }
}
