/*
 * Click listener that opens SettingActivity from the fragment's context for any view it is set on;
 * the clicked view is not read.
 */
package app.ui.mine.listener;

import android.view.View;

import com.obbedex.app.ui.mine.MineFragment;
import com.obbedex.app.ui.setting.SettingActivity;

public class SettingClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public SettingClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.start(fragment.context);
    }
}
