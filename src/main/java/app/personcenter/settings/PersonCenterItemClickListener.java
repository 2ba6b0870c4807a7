package app.personcenter.settings;

import android.view.View;

import c.a.b_2;
import c.a.d_2;

import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.ui.personcenter.PersonCenterActivity_ViewBinding;
import com.obbedex.app.weiget.SettingItemView;

/**
 * Routes a click to the activity's onViewClick, passing whatever d_2.a returns for this view and
 * SettingItemView.class.
 */
public class PersonCenterItemClickListener extends b_2 {
  public final PersonCenterActivity_ViewBinding viewBinding;
  public final PersonCenterActivity activity;

  public PersonCenterItemClickListener(PersonCenterActivity_ViewBinding viewBinding,
      PersonCenterActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    // cast
    activity.onViewClick(d_2.a(view, "doClick", 0, "onViewClick", 0, SettingItemView.class));
  }
}
