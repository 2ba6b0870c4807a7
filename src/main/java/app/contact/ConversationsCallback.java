package app.contact;

import com.obbedex.app.data.model.ResultModel;
import com.tencent.imsdk.v2.V2TIMConversationResult;

import app.http.ApiException;
import app.common.ApiSubscriber;

import java.util.List;

public class ConversationsCallback extends ApiSubscriber<V2TIMConversationResult> {

    public final ConversationsLoadCallback callback;
    public final ResultModel model;

    public ConversationsCallback(ConversationsLoadCallback callback, ResultModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onFailure(ApiException e) {
        ConversationPresenter.mergeContactsOf(callback.presenter, (List) model.getData(), null);
    }

    @Override
    public void onSuccess(V2TIMConversationResult result) {
        ConversationPresenter.mergeContactsOf(callback.presenter, (List) model.getData(), result.getConversationList());
    }
}
