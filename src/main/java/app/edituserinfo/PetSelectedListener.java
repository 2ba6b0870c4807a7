/*
 * Records a picked pet type in the request's hobby section and shows it on the pet row.
 */
package app.edituserinfo;

import com.obbedex.app.enums.PetType;
import com.obbedex.app.ui.edituserinfo.EditUserInfoActivity;

import app.ui.ProfilePicker;

public class PetSelectedListener implements ProfilePicker.PickListener<PetType> {

  public final EditUserInfoActivity activity;

  public PetSelectedListener(EditUserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPick(PetType pet) {

    // Writes into the object returned by getHobby, so that object must exist before a pick.
    EditUserInfoActivity.getRequest(activity).getHobby().setPetType(pet);

    // The row receives the enum value itself rather than a string.
    activity.mSivPet.setContentObj(pet);
  }
}
