package com.obbedex.app.ui.edituserinfo;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import c.a.d_2;

import com.obbedex.app.R;
import com.obbedex.app.weiget.SettingItemView;

/**
 * Binds the profile views and routes row clicks through listeners holding this binding and the
 * target. Each clickable row is kept so unbind can detach it.
 */
public class EditUserInfoActivity_ViewBinding implements Unbinder {
  public EditUserInfoActivity target;

  public View ageClickView;

  public View heightClickView;

  public View weightClickView;

  public View educationClickView;

  public View occupationClickView;

  public View smokeClickView;

  public View drinkClickView;

  public View petClickView;

  public View fitnessClickView;

  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target, View source) {
    this.target = target;

    target.mSivNickName = d_2.b(source, R.id.sivNickName, "field 'mSivNickName'", SettingItemView.class);
    View view;
    // Each clickable row is looked up once, stored, cast into its field, then given a listener.
    view = d_2.a(source, R.id.sivAge, "field 'mSivAge' and method 'onViewClick'");
    target.mSivAge = d_2.a(view, R.id.sivAge, "field 'mSivAge'", SettingItemView.class);
    ageClickView = view;
    view.setOnClickListener(new AgeClickListener(this, target));
    view = d_2.a(source, R.id.sivHeight, "field 'mSivHeight' and method 'onViewClick'");
    target.mSivHeight = d_2.a(view, R.id.sivHeight, "field 'mSivHeight'", SettingItemView.class);
    heightClickView = view;
    view.setOnClickListener(new HeightClickListener(this, target));
    // Field mSivWieght is bound from R.id.sivWeight. Both names appear in the lookup text as well.
    view = d_2.a(source, R.id.sivWeight, "field 'mSivWieght' and method 'onViewClick'");
    target.mSivWieght = d_2.a(view, R.id.sivWeight, "field 'mSivWieght'", SettingItemView.class);
    weightClickView = view;
    view.setOnClickListener(new WeightClickListener(this, target));
    view = d_2.a(source, R.id.sivEducation, "field 'mSivEducation' and method 'onViewClick'");
    target.mSivEducation = d_2.a(view, R.id.sivEducation, "field 'mSivEducation'", SettingItemView.class);
    educationClickView = view;
    view.setOnClickListener(new EducationClickListener(this, target));
    view = d_2.a(source, R.id.sivOccupation, "field 'mSivOccupation' and method 'onViewClick'");
    target.mSivOccupation = d_2.a(view, R.id.sivOccupation, "field 'mSivOccupation'", SettingItemView.class);
    occupationClickView = view;
    view.setOnClickListener(new OccupationClickListener(this, target));
    // mEtPresent and mSivNickName get no click listener, so no view is stored for them.
    target.mEtPresent = d_2.b(source, R.id.mEtPresent, "field 'mEtPresent'", EditText.class);
    view = d_2.a(source, R.id.sivSmoke, "field 'mSivSmoke' and method 'onViewClick'");
    target.mSivSmoke = d_2.a(view, R.id.sivSmoke, "field 'mSivSmoke'", SettingItemView.class);
    smokeClickView = view;
    view.setOnClickListener(new SmokeClickListener(this, target));
    view = d_2.a(source, R.id.sivDrink, "field 'mSivDrink' and method 'onViewClick'");
    target.mSivDrink = d_2.a(view, R.id.sivDrink, "field 'mSivDrink'", SettingItemView.class);
    drinkClickView = view;
    view.setOnClickListener(new DrinkClickListener(this, target));
    view = d_2.a(source, R.id.sivPet, "field 'mSivPet' and method 'onViewClick'");
    target.mSivPet = d_2.a(view, R.id.sivPet, "field 'mSivPet'", SettingItemView.class);
    petClickView = view;
    view.setOnClickListener(new PetClickListener(this, target));
    view = d_2.a(source, R.id.sivFitness, "field 'mSivFitness' and method 'onViewClick'");
    target.mSivFitness = d_2.a(view, R.id.sivFitness, "field 'mSivFitness'", SettingItemView.class);
    fitnessClickView = view;
    view.setOnClickListener(new FitnessClickListener(this, target));
    // mMoreInfo is bound as a plain View with no cast.
    target.mMoreInfo = d_2.a(source, R.id.mMoreInfo, "field 'mMoreInfo'");
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first. The stored click views still hold their listeners until the lines
    // below.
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

    // Each listener holds the target, so it is removed before the view reference is dropped. Every
    // stored view must be non-null here, as the constructor sets all nine.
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
