package app.ui.setting.privacy.internal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;
import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity_ViewBinding;

/**
 * Same routing as PrimaryViewClickListener. onViewClick gets the clicked view, so one handler
 * serves both.
 */
public class SecondaryViewClickListener extends DebouncingOnClickListener {

    public final PrivacySettingActivity_ViewBinding binding;
    public final PrivacySettingActivity activity;

    public SecondaryViewClickListener(PrivacySettingActivity_ViewBinding binding, PrivacySettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClick(v);
    }
}
