package app.setting;

import android.view.View;

import c.a.b_2;

import com.obbedex.app.ui.setting.SettingActivity;
import com.obbedex.app.ui.setting.SettingActivity_ViewBinding;

/**
 * Forwards every click to SettingActivity.onViewClick, which must tell the views apart by the
 * View.
 */
public class SettingThirdClickListener extends b_2 {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingThirdClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onViewClick(v);
    }
}
