/*
 * Handles a DrinkType picked in a ProfilePicker: it flags the person-center activity as modified,
 * stores the value in the user's hobby data, and shows the value's name on the setting row it was
 * built for.
 */
package app.personcenter.settings;

import com.obbedex.app.enums.DrinkType;
import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.weiget.SettingItemView;

import app.ui.ProfilePicker;

// 饮酒习惯
public class DrinkTypeSelectListener implements ProfilePicker.PickListener<DrinkType> {
  public final PersonCenterActivity activity;
  public final SettingItemView settingItemView;

  public DrinkTypeSelectListener(PersonCenterActivity activity, SettingItemView settingItemView) {
    this.activity = activity;
    this.settingItemView = settingItemView;
  }

  @Override
  public void onPick(DrinkType value) {
    // The flag is raised on every pick, even when the same value is picked again, so a repeated
    // choice still counts as a change.
    PersonCenterActivity.setModified(activity, true);
    PersonCenterActivity.getUserInfo(activity).getHobby().setDrinkType(value);
    settingItemView.setContentValue(value.getName());
  }
}
