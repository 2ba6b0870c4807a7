/*
 * Handles a tap on the man option of the sex choice screen. It selects the man button and icon,
 * resets the woman button and icon to their default image and unselected state, and records
 * Sex.MAN on the activity, where the confirm dialog later reads it back.
 */
package app.sexchoose;

import com.obbedex.app.R;
import android.view.View;

import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.sexchoose.SexChooseActivity;

public class ManCheckClickListener implements View.OnClickListener {
    public final SexChooseActivity activity;
    public ManCheckClickListener(SexChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mBtnMan.setSelected(true);
        activity.mBtnWoman.setSelected(false);
        // man icon in its chosen state
        activity.mIvMan.setImageResource(R.mipmap.icon_sex_male_choose);
        activity.mIvMan.setSelected(true);
        // woman icon in its default state
        activity.mIvWoman.setImageResource(R.mipmap.icon_sex_female_normal);
        activity.mIvWoman.setSelected(false);
        SexChooseActivity.setSex(activity, Sex.MAN);
    }
}
