/*
 * Handles a FitnessType picked in a ProfilePicker: it marks the person-center activity as
 * modified, stores the enum in the user's hobby data and shows its name on the bound setting row.
 */
package app.personcenter.settings;

import com.obbedex.app.enums.FitnessType;
import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.weiget.SettingItemView;

import app.ui.ProfilePicker;

public class FitnessTypeSelectListener implements ProfilePicker.PickListener<FitnessType> {
  public final PersonCenterActivity activity;
  public final SettingItemView settingItemView;

  public FitnessTypeSelectListener(PersonCenterActivity activity, SettingItemView settingItemView) {
    this.activity = activity;
    this.settingItemView = settingItemView;
  }

  @Override
  public void onPick(FitnessType value) {
    PersonCenterActivity.setModified(activity, true);
    // The hobby object receives the enum itself, not a derived code, and the row receives
    // getName() of the same value.
    PersonCenterActivity.getUserInfo(activity).getHobby().setFitnessType(value);
    settingItemView.setContentValue(value.getName());
  }
}
