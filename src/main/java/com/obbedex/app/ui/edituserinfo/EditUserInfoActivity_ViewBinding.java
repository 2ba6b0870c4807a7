/*
 * Binds the profile screen's views into the activity's public fields and puts click listeners on
 * the nine selectable items, and unbind reverses both. Each clickable view is kept in a field of
 * its own so that unbind can detach its listener later. The nickname field, the introduction field
 * and the extra-info section are bound without listeners.
 */
package com.obbedex.app.ui.edituserinfo;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.obbedex.app.weiget.SettingItemView;
import app.edituserinfo.AgeClickListener;
import app.edituserinfo.DrinkClickListener;
import app.edituserinfo.EducationClickListener;
import app.edituserinfo.FitnessClickListener;
import app.edituserinfo.HeightClickListener;
import app.edituserinfo.OccupationClickListener;
import app.edituserinfo.PetClickListener;
import app.edituserinfo.SmokeClickListener;
import app.edituserinfo.WeightClickListener;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; after that, any further unbind throws.
   */
  public EditUserInfoActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the age item. The other ClickView
   * fields do the same for their own items.
   */
  public View ageClickView;

  public View heightClickView;

  public View weightClickView;

  public View educationClickView;

  public View occupationClickView;

  public View smokeClickView;

  public View drinkClickView;

  public View petClickView;

  public View fitnessClickView;

  /**
   * Every lookup here is required: a missing id or a view of another class fails at once, with the
   * quoted field name in the error.
   */
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target, View source) {
    this.target = target;

    target.mSivNickName = Utils.findRequiredViewAsType(source, R.id.sivNickName, "field 'mSivNickName'", SettingItemView.class);
    // A shared local. For each clickable item the view is found once, cast into the activity's
    // field, stored for unbind and given its listener.
    View view;
    // findRequiredView returns a plain View, and castView then checks that it is a SettingItemView
    // before the field is set.
    view = Utils.findRequiredView(source, R.id.sivAge, "field 'mSivAge' and method 'onViewClick'");
    target.mSivAge = Utils.castView(view, R.id.sivAge, "field 'mSivAge'", SettingItemView.class);
    ageClickView = view;
    // Each listener is built with this binding and the activity.
    view.setOnClickListener(new AgeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sivHeight, "field 'mSivHeight' and method 'onViewClick'");
    target.mSivHeight = Utils.castView(view, R.id.sivHeight, "field 'mSivHeight'", SettingItemView.class);
    heightClickView = view;
    view.setOnClickListener(new HeightClickListener(this, target));
    // The id sivWeight fills the field mSivWieght, spelled as the activity declares it.
    view = Utils.findRequiredView(source, R.id.sivWeight, "field 'mSivWieght' and method 'onViewClick'");
    target.mSivWieght = Utils.castView(view, R.id.sivWeight, "field 'mSivWieght'", SettingItemView.class);
    weightClickView = view;
    view.setOnClickListener(new WeightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sivEducation, "field 'mSivEducation' and method 'onViewClick'");
    target.mSivEducation = Utils.castView(view, R.id.sivEducation, "field 'mSivEducation'", SettingItemView.class);
    educationClickView = view;
    view.setOnClickListener(new EducationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sivOccupation, "field 'mSivOccupation' and method 'onViewClick'");
    target.mSivOccupation = Utils.castView(view, R.id.sivOccupation, "field 'mSivOccupation'", SettingItemView.class);
    occupationClickView = view;
    view.setOnClickListener(new OccupationClickListener(this, target));
    // The introduction field is bound with a type check only and gets no listener.
    target.mEtPresent = Utils.findRequiredViewAsType(source, R.id.mEtPresent, "field 'mEtPresent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sivSmoke, "field 'mSivSmoke' and method 'onViewClick'");
    target.mSivSmoke = Utils.castView(view, R.id.sivSmoke, "field 'mSivSmoke'", SettingItemView.class);
    smokeClickView = view;
    view.setOnClickListener(new SmokeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sivDrink, "field 'mSivDrink' and method 'onViewClick'");
    target.mSivDrink = Utils.castView(view, R.id.sivDrink, "field 'mSivDrink'", SettingItemView.class);
    drinkClickView = view;
    view.setOnClickListener(new DrinkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sivPet, "field 'mSivPet' and method 'onViewClick'");
    target.mSivPet = Utils.castView(view, R.id.sivPet, "field 'mSivPet'", SettingItemView.class);
    petClickView = view;
    view.setOnClickListener(new PetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.sivFitness, "field 'mSivFitness' and method 'onViewClick'");
    target.mSivFitness = Utils.castView(view, R.id.sivFitness, "field 'mSivFitness'", SettingItemView.class);
    fitnessClickView = view;
    view.setOnClickListener(new FitnessClickListener(this, target));
    // mMoreInfo is stored as a plain View with no cast, matching its declared type.
    target.mMoreInfo = Utils.findRequiredView(source, R.id.mMoreInfo, "field 'mMoreInfo'");
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // Checking target first makes a repeated unbind fail instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve bound fields on the activity are set to null, so calling into any of them after
    // unbind throws a NullPointerException.
    target.mSivNickName = null;
    target.mSivAge = null;
    target.mSivHeight = null;
    target.mSivWieght = null;
    target.mSivEducation = null;
    target.mSivOccupation = null;
    target.mEtPresent = null;
    target.mSivSmoke = null;
    target.mSivDrink = null;
    target.mSivPet = null;
    target.mSivFitness = null;
    target.mMoreInfo = null;

    // Each stored view loses its listener before the reference is dropped, so the views no longer
    // hold those listener objects.
    ageClickView.setOnClickListener(null);
    ageClickView = null;
    heightClickView.setOnClickListener(null);
    heightClickView = null;
    weightClickView.setOnClickListener(null);
    weightClickView = null;
    educationClickView.setOnClickListener(null);
    educationClickView = null;
    occupationClickView.setOnClickListener(null);
    occupationClickView = null;
    smokeClickView.setOnClickListener(null);
    smokeClickView = null;
    drinkClickView.setOnClickListener(null);
    drinkClickView = null;
    petClickView.setOnClickListener(null);
    petClickView = null;
    fitnessClickView.setOnClickListener(null);
    fitnessClickView = null;
  }
}
