package app.ui.setting.privacy.internal;

import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

/**
 * Success only tells the view the data was cleared. Failure shows the message and changes no
 * switch.
 */
public class ClearDataObserver extends ApiCallback<Object> {

    public final PrivacySettingPresenterImpl presenter;

    public ClearDataObserver(PrivacySettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException exception) {
        PrivacySettingPresenterImpl.getView(presenter).handleMessage(exception.describe());
    }

    @Override
    public void onSuccess(ResultModel<Object> result) {
        PrivacySettingPresenterImpl.getView(presenter).showDataCleared();
    }
}
