package app.sexchoose;

import android.view.View;

import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.sexchoose.SexChooseActivity;

/**
 * Selects woman: both buttons and both icons are set together so only one side shows selected,
 * then Sex.WOMAN is stored on the activity.
 */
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
        activity.mIvMan.setImageResource(2131558647);
        activity.mIvMan.setSelected(false);
        // woman icon in its chosen state
        activity.mIvWoman.setImageResource(2131558644);
        activity.mIvWoman.setSelected(true);
        SexChooseActivity.setSex(activity, Sex.WOMAN);
    }
}
