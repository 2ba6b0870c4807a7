/*
 * ButterKnife click listener for the profile screen. DebouncingOnClickListener drops repeat clicks
 * until it re-enables itself, and then doClick forwards the clicked view to the activity's
 * onViewClick.
 */
package app.personcenter.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.ui.personcenter.PersonCenterActivity_ViewBinding;
import com.obbedex.app.weiget.SettingItemView;

public class PersonCenterViewClick2 extends DebouncingOnClickListener {
  public final PersonCenterActivity_ViewBinding binding;

  public final PersonCenterActivity activity;

  public PersonCenterViewClick2(PersonCenterActivity_ViewBinding binding,
      PersonCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // castParam casts the view to SettingItemView and throws IllegalStateException naming doClick
    // and onViewClick if the view is not one.
    activity.onViewClick(Utils.castParam(view, "doClick", 0, "onViewClick", 0, SettingItemView.class));
  }
}
