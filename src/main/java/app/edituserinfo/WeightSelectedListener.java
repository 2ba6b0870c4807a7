/*
 * Records a picked weight on the request and shows it on the weight row through a format string
 * resource.
 */
package app.edituserinfo;

import com.obbedex.app.R;
import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;

import app.ui.ProfilePicker;

public class WeightSelectedListener implements ProfilePicker.PickListener<Integer> {

  public final EditUserInfoActivity activity;

  public WeightSelectedListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPick(Integer weight) {
    EditUserInfoActivity.getRequest(activity).setWeight(weight);
    // The integer is the format argument, so the resource decides the wording and units shown.
    activity.mSivWieght.setContentValue(activity.getString(R.string.string_weight_fmt, weight));
  }
}
