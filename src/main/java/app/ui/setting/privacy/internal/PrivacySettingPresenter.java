package app.ui.setting.privacy.internal;

import base.ui.BasePresenter;

public interface PrivacySettingPresenter extends BasePresenter {

    void loadPrivacyInfo();

    void uploadContacts();

    /**
     * switchType is 1 for distance, 2 for online time and 3 for contact (UpdateSetting.TYPE_*).
     */
    void updateSetting(int switchType, boolean checked);

    void clearData();
}
