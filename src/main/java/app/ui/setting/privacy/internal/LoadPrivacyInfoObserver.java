package app.ui.setting.privacy.internal;

import com.obbedex.app.base.viewinterface.IPageLoadingView;
import com.obbedex.app.data.entity.v1.setting.GetPrivacyInfo;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

/**
 * Drives the page loading state for the first privacy info request.
 */
public class LoadPrivacyInfoObserver extends ApiCallback<GetPrivacyInfo.Ret> {

    public final PrivacySettingPresenterImpl presenter;

    public LoadPrivacyInfoObserver(PrivacySettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException exception) {
        // Shows the error text before switching the page to its error state.
        PrivacySettingPresenterImpl.getView(presenter).handleMessage(exception.describe());
        PrivacySettingPresenterImpl.getView(presenter).setLoadingState(IPageLoadingView.LoadingState.ERROR);
    }

    @Override
    public void onSuccess(ResultModel<GetPrivacyInfo.Ret> result) {
        // Shows the info before the loading state is cleared.
        PrivacySettingPresenterImpl.getView(presenter).showPrivacyInfo(result.getData());
        PrivacySettingPresenterImpl.getView(presenter).stopLoading();
    }
}
