package app.personcenter.settings;

import android.view.View;

import c.a.b_2;
import c.a.d_2;

import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.ui.personcenter.PersonCenterActivity_ViewBinding;
import com.obbedex.app.weiget.SettingItemView;

/**
 * One of six identical click bindings that all forward to onViewClick, so the handler can only
 * tell items apart by the view.
 */
public class PersonCenterViewClick4 extends b_2 {
  public final PersonCenterActivity_ViewBinding binding;

  public final PersonCenterActivity activity;

  public PersonCenterViewClick4(PersonCenterActivity_ViewBinding binding,
      PersonCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    // The clicked view is passed on together with SettingItemView.class.
    activity.onViewClick(d_2.a(view, "doClick", 0, "onViewClick", 0, SettingItemView.class));
  }
}
