/*
 * Records a picked fitness type in the request's hobby section and shows it on the fitness row.
 */
package app.edituserinfo;

import com.obbedex.app.enums.FitnessType;
import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;

import app.ui.ProfilePicker;

public class FitnessSelectedListener implements ProfilePicker.PickListener<FitnessType> {

  public final EditUserInfoActivity activity;

  public FitnessSelectedListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPick(FitnessType fitness) {

    // Writes into the object returned by getHobby, so that object must exist before a pick.
    EditUserInfoActivity.getRequest(activity).getHobby().setFitnessType(fitness);

    // The row receives the enum value itself rather than a string.
    activity.mSivFitness.setContentObj(fitness);
  }
}
