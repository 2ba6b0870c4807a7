package app.ui.setting.privacy.internal;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;

import com.obbedex.app.data.entity.v1.setting.GetPrivacyInfo;

public interface PrivacySettingView extends ValueReceiver<PrivacySettingPresenter>, MessageSink, LoadingDialogView {

    void showPrivacyInfo(GetPrivacyInfo.Ret info);

    /**
     * type uses the same numbers as updateSetting. It is called to confirm or roll back a switch.
     */
    void setSwitchChecked(int type, boolean checked);

    void showDataCleared();
}
