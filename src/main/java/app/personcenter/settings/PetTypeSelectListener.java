/*
 * Pet type picker listener that marks the profile as modified, stores the picked type in the hobby
 * section of the activity's user info and shows the type's name on the setting row.
 */
package app.personcenter.settings;

import com.obbedex.app.enums.PetType;
import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.weiget.SettingItemView;

import app.ui.ProfilePicker;

public class PetTypeSelectListener implements ProfilePicker.PickListener<PetType> {

    public final PersonCenterActivity activity;
    public final SettingItemView view;

    public PetTypeSelectListener(PersonCenterActivity activity, SettingItemView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onPick(PetType item) {
        PersonCenterActivity.setModified(activity, true);
        PersonCenterActivity.getUserInfo(activity).getHobby().setPetType(item);
        view.setContentValue(item.getName());

    }
}
