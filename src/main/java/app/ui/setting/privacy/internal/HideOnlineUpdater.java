package app.ui.setting.privacy.internal;

import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;

/**
 * Sets the hide-online switch from code, so its listener ignores the change and sends nothing.
 */
public class HideOnlineUpdater implements Runnable {

    public final PrivacySettingActivity activity;
    public final boolean checked;

    public HideOnlineUpdater(PrivacySettingActivity activity, boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public void run() {
        activity.mSivHideOnline.setChecked(checked);
    }
}
