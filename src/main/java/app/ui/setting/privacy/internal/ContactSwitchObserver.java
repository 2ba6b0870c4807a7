package app.ui.setting.privacy.internal;

import android.app.Dialog;

import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

/**
 * Ends the contact upload chain. Any failure along the chain, including a failed upload, turns
 * switch 3 off.
 */
public class ContactSwitchObserver extends ApiCallback {

    public final PrivacySettingPresenterImpl presenter;

    public ContactSwitchObserver(PrivacySettingPresenterImpl presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException exception) {
        PrivacySettingPresenterImpl.getView(presenter).setSwitchChecked(3, false);
        PrivacySettingPresenterImpl.getView(presenter).handleMessage(exception.describe());
    }

    @Override
    public void onSuccess(ResultModel result) {
        // Only reached after both the upload and the type 3 update succeed.
        PrivacySettingPresenterImpl.getView(presenter).setSwitchChecked(3, true);
    }
}
