package app.ui.setting.privacy.internal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity;
import com.obbedex.app.ui.setting.privacy.PrivacySettingActivity_ViewBinding;

/**
 * Routes bound clicks to onViewClick. The debouncing base class drops a second click that follows
 * too quickly.
 */
public class PrimaryViewClickListener extends DebouncingOnClickListener {

    public final PrivacySettingActivity_ViewBinding binding;
    public final PrivacySettingActivity activity;

    public PrimaryViewClickListener(PrivacySettingActivity_ViewBinding binding, PrivacySettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClick(v);
    }
}
