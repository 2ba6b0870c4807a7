/*
 * Records a picked education string on the request and shows the same string on the education row.
 */
package app.edituserinfo;

import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;

import app.ui.ProfilePicker;

public class EducationSelectedListener implements ProfilePicker.PickListener<String> {

  public final EditUserInfoActivity activity;

  public EducationSelectedListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPick(String item) {
    EditUserInfoActivity.getRequest(activity).setEducation(item);
    activity.mSivEducation.setContentValue(item);
  }
}
