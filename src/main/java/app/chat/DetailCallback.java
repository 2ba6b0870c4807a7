package app.chat;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v1.im.RecentContact;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

public class DetailCallback extends ApiCallback<RecentContact.Ret> {

    public final ChatSettingsPresenter presenter;

    public DetailCallback(ChatSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        ChatSettingsPresenter.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
        ChatSettingsPresenter.getView(presenter).handleMessage(e.describe());
    }

    @Override
    public void onSuccess(ResultModel<RecentContact.Ret> model) {
        ChatSettingsPresenter.getView(presenter).stopLoading();
        ChatSettingsPresenter.getView(presenter).showRecentContact(model.getData());
    }
}
