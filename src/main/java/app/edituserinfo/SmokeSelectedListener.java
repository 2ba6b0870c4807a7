/*
 * Records a picked smoking type in the request's hobby section and shows it on the smoke row.
 */
package app.edituserinfo;

import com.obbedex.app.enums.SmokeType;
import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;

import app.ui.ProfilePicker;

public class SmokeSelectedListener implements ProfilePicker.PickListener<SmokeType> {

  public final EditUserInfoActivity activity;

  public SmokeSelectedListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPick(SmokeType smoke) {

    // Writes into the object returned by getHobby, so that object must exist before a pick.
    EditUserInfoActivity.getRequest(activity).getHobby().setSmokeType(smoke);

    // The row receives the enum value itself rather than a string.
    activity.mSivSmoke.setContentObj(smoke);
  }
}
