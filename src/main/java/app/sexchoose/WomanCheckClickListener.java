/*
 * Handles a tap on the woman option of the sex choice screen. It selects the woman button and
 * icon, resets the man button and icon to their default image and unselected state, and records
 * Sex.WOMAN on the activity, where the confirm dialog later reads it back.
 */
package app.sexchoose;

import com.obbedex.app.R;
import android.view.View;

import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.sexchoose.SexChooseActivity;

public class WomanCheckClickListener implements View.OnClickListener {
    public final SexChooseActivity activity;
    public WomanCheckClickListener(SexChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mBtnMan.setSelected(false);
        activity.mBtnWoman.setSelected(true);
        // man icon in its default state
        activity.mIvMan.setImageResource(R.mipmap.icon_sex_male_normal);
        activity.mIvMan.setSelected(false);
        // woman icon in its chosen state
        activity.mIvWoman.setImageResource(R.mipmap.icon_sex_female_choose);
        activity.mIvWoman.setSelected(true);
        SexChooseActivity.setSex(activity, Sex.WOMAN);
    }
}
