/*
 * Handles an Education picked in a ProfilePicker: it flags the person-center activity as modified,
 * writes the choice into the user's base info and shows it on the bound setting row.
 */
package app.personcenter.settings;

import com.obbedex.app.enums.Education;
import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.weiget.SettingItemView;

import app.ui.ProfilePicker;

public class EducationSelectListener implements ProfilePicker.PickListener<Education> {
  public final PersonCenterActivity activity;
  public final SettingItemView settingItemView;

  public EducationSelectListener(PersonCenterActivity activity, SettingItemView settingItemView) {
    this.activity = activity;
    this.settingItemView = settingItemView;
  }

  @Override
  public void onPick(Education education) {
    PersonCenterActivity.setModified(activity, true);
    // Base info keeps only education.value(), while the next line hands the whole enum to the row
    // through setContentObj rather than a name string.
    PersonCenterActivity.getUserInfo(activity).getBaseInfo().setEducation(education.value());
    settingItemView.setContentObj(education);
  }
}
