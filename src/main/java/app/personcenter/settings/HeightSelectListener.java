/*
 * Height picker listener that marks the profile as modified, stores the picked height in the
 * activity's user info and shows it on the setting row.
 */
package app.personcenter.settings;

import com.obbedex.app.R;
import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.weiget.SettingItemView;

import app.ui.ProfilePicker;

public class HeightSelectListener implements ProfilePicker.PickListener<Integer> {

    public final PersonCenterActivity activity;
    public final SettingItemView view;

    public HeightSelectListener(PersonCenterActivity activity, SettingItemView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onPick(Integer item) {

        PersonCenterActivity.setModified(activity, true);
        PersonCenterActivity.getUserInfo(activity).getBaseInfo().setHeight(item);
        // The label comes from the R.string.cm resource, formatted with the picked value.
        view.setContentValue(activity.getString(R.string.cm,item));

    }
}
