package app.ui.setting.privacy.internal;

import android.Manifest;
import android.widget.CompoundButton;

import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;

public class HideContactListener implements CompoundButton.OnCheckedChangeListener {

    public final PrivacySettingActivity activity;

    public HideContactListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) return;

        // Turning on needs contact permission first, and the setting is only sent after the
        // contacts upload.
        if (isChecked) {
            new com.tbruyelle.rxpermissions2.RxPermissions(activity).request(Manifest.permission.READ_CONTACTS)
                    .subscribe(new ContactPermissionConsumer(this, buttonView));
        } else {
            // Turning off sends type 3 directly, with no permission check.
            activity.presenter.updateSetting(3, isChecked);
        }
    }
}
