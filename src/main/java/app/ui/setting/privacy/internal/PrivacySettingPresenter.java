package app.ui.setting.privacy.internal;

import base.ui.BasePresenter;

public interface PrivacySettingPresenter extends BasePresenter {

    void loadPrivacyInfo();

    void uploadContacts();

    /**
     * switchType is 1 for online, 2 for distract and 3 for contact.
     */
    void updateSetting(int switchType, boolean checked);

    void clearData();
}
