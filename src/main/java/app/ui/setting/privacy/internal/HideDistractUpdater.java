package app.ui.setting.privacy.internal;

import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;

/**
 * Sets the distract switch from code, so its listener ignores the change and sends nothing.
 */
public class HideDistractUpdater implements Runnable {

    public final PrivacySettingActivity activity;
    public final boolean checked;

    public HideDistractUpdater(PrivacySettingActivity activity, boolean checked) {
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public void run() {
        activity.mSivHideDistract.setChecked(checked);
    }
}
