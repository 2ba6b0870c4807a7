/*
 * Records a picked drink type in the request's hobby section and shows it on the drink row.
 */
package app.edituserinfo;

import com.obbedex.app.enums.DrinkType;
import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;

import app.ui.ProfilePicker;

public class DrinkSelectedListener implements ProfilePicker.PickListener<DrinkType> {

  public final EditUserInfoActivity activity;

  public DrinkSelectedListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPick(DrinkType drink) {

    // Writes into the object returned by getHobby, so that object must exist before a pick.
    EditUserInfoActivity.getRequest(activity).getHobby().setDrinkType(drink);

    // The row receives the enum value itself rather than a string.
    activity.mSivDrink.setContentObj(drink);
  }
}
