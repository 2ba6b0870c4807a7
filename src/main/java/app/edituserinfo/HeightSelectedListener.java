/*
 * Records a picked height on the request and shows it on the height row through a format string
 * resource.
 */
package app.edituserinfo;

import com.obbedex.app.R;
import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;

import app.ui.ProfilePicker;

public class HeightSelectedListener implements ProfilePicker.PickListener<Integer> {

  public final EditUserInfoActivity activity;

  public HeightSelectedListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPick(Integer height) {
    EditUserInfoActivity.getRequest(activity).setHeight(height);
    // The integer is the format argument, so the resource decides the wording and units shown.
    activity.mSivHeight.setContentValue(activity.getString(R.string.string_height_fmt, height));
  }
}
