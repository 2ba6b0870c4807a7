package app.ui.setting.privacy.internal;

import android.widget.CompoundButton;

import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;

/**
 * Sends switch type 1 when the user toggles the hide-online switch.
 */
public class HideOnlineListener implements CompoundButton.OnCheckedChangeListener {

    public final PrivacySettingActivity activity;

    public HideOnlineListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores changes made from code, such as a failure rollback, so no request loop starts.
        if (!buttonView.isPressed()) return;

        activity.presenter.updateSetting(2, isChecked);
    }
}
