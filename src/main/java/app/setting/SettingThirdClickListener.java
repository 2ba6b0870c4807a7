/*
 * Debounced listener for the settings screen: the base class suppresses rapid repeat taps, and
 * doClick forwards the tapped view to the activity's onViewClick, where the action for that view
 * is chosen.
 */
package app.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.setting.SettingActivity;
import com.obbedex.app.ui.setting.SettingActivity_ViewBinding;

public class SettingThirdClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingThirdClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClick(v);
    }
}
