/*
 * Handles a weight picked as an Integer: it marks the person-center activity as modified, stores
 * the number in the user's base info and shows it formatted on the bound setting row.
 */
package app.personcenter.settings;

import com.obbedex.app.R;
import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.weiget.SettingItemView;

import app.ui.ProfilePicker;

public class WeightSelectListener implements ProfilePicker.PickListener<Integer> {
  public final PersonCenterActivity activity;
  public final SettingItemView settingItemView;

  public WeightSelectListener(PersonCenterActivity activity, SettingItemView settingItemView) {
    this.activity = activity;
    this.settingItemView = settingItemView;
  }

  @Override
  public void onPick(Integer value) {
    PersonCenterActivity.setModified(activity, true);
    PersonCenterActivity.getUserInfo(activity).getBaseInfo().setWeight(value);
    // The stored value is the raw Integer, and the row text comes from the hint_format_weight
    // string resource with that value as its only format argument.
    settingItemView.setContentValue(activity.getString(R.string.hint_format_weight, value));
  }
}
