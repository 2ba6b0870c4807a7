/*
 * Age picker listener that marks the profile as modified, stores the picked age in the activity's
 * user info and shows it on the setting row.
 */
package app.personcenter.settings;

import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.weiget.SettingItemView;

import app.ui.ProfilePicker;

public class AgeSelectListener implements ProfilePicker.PickListener<Integer> {

    public final PersonCenterActivity activity;
    public final SettingItemView view;

    public AgeSelectListener(PersonCenterActivity activity, SettingItemView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onPick(Integer item) {
        PersonCenterActivity.setModified(activity, true);
        PersonCenterActivity.getUserInfo(activity).getBaseInfo().setAge(item);
        // For example 25 is shown as "25岁".
        view.setContentValue(item+"岁");
    }
}
