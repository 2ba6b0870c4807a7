package app.ui.setting.privacy.internal;

import android.widget.CompoundButton;

import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;

/**
 * Sends switch type 1 when the user toggles the distract switch.
 */
public class HideDistractListener implements CompoundButton.OnCheckedChangeListener {

    public final PrivacySettingActivity activity;

    public HideDistractListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed is false when code calls setChecked, so rollbacks and refreshes never send
        // another update.
        if (!buttonView.isPressed()) return;

        activity.presenter.updateSetting(1, isChecked);
    }
}
