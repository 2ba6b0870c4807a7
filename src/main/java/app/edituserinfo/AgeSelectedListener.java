/*
 * Stores a picked age in the activity's pending save request and shows it on the age row.
 */
package app.edituserinfo;

import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;

import app.ui.ProfilePicker;

public class AgeSelectedListener implements ProfilePicker.PickListener<Integer> {

  public final EditUserInfoActivity activity;

  public AgeSelectedListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPick(Integer age) {
    EditUserInfoActivity.getRequest(activity).setAge(age);
    // Appends the unit character, so a pick of 25 shows as 25岁.
    activity.mSivAge.setContentValue(age + "岁");
  }
}
