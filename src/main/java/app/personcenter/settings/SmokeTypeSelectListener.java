/*
 * Handles a SmokeType picked in a ProfilePicker: it marks the person-center activity as modified,
 * saves the enum in the user's hobby data and puts its name on the bound setting row.
 */
package app.personcenter.settings;

import com.obbedex.app.enums.SmokeType;
import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.weiget.SettingItemView;

import app.ui.ProfilePicker;

public class SmokeTypeSelectListener implements ProfilePicker.PickListener<SmokeType> {
  public final PersonCenterActivity activity;
  public final SettingItemView settingItemView;

  public SmokeTypeSelectListener(PersonCenterActivity activity, SettingItemView settingItemView) {
    this.activity = activity;
    this.settingItemView = settingItemView;
  }

  @Override
  public void onPick(SmokeType value) {
    // Set on every call, so picking the already-stored value still leaves the activity marked as
    // modified.
    PersonCenterActivity.setModified(activity, true);
    PersonCenterActivity.getUserInfo(activity).getHobby().setSmokeType(value);
    settingItemView.setContentValue(value.getName());
  }
}
