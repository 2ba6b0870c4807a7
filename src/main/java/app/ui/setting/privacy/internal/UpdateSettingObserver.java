package app.ui.setting.privacy.internal;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.setting.UpdateSetting;
import com.obbedex.app.data.model.ResultModel;

import app.http.ApiCallback;
import app.http.ApiException;

/**
 * Reports one switch update back to the view, keyed by switch type and requested value.
 */
public class UpdateSettingObserver extends ApiCallback<UpdateSetting.Ret> {

    public final PrivacySettingPresenterImpl presenter;
    public final int switchType;
    public final boolean checked;

    public UpdateSettingObserver(PrivacySettingPresenterImpl presenter, Dialog dialog, int switchType, boolean checked) {
        super(dialog);
        this.presenter = presenter;
        this.switchType = switchType;
        this.checked = checked;
    }

    @Override
    public void onFailure(ApiException exception) {
        PrivacySettingPresenterImpl.getView(presenter).handleMessage(exception.describe());
        // The switch already shows the tapped value, so on failure it is set back to the opposite
        // value.
        PrivacySettingPresenterImpl.getView(presenter).setSwitchChecked(switchType, !checked);
    }

    @Override
    public void onSuccess(ResultModel<UpdateSetting.Ret> result) {
        // On success it sets the requested value again, so the view shows the confirmed state.
        PrivacySettingPresenterImpl.getView(presenter).setSwitchChecked(switchType, checked);
    }
}
