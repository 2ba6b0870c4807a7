/*
 * Debounced click handler that passes a clicked setting row, cast to SettingItemView, to
 * PersonCenterActivity.onViewClick; it holds the view binding and the activity it was created
 * with.
 */
package app.personcenter.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.ui.personcenter.PersonCenterActivity_ViewBinding;
import com.obbedex.app.weiget.SettingItemView;

public class PersonCenterSettingClickListener extends DebouncingOnClickListener {
  public final PersonCenterActivity_ViewBinding viewBinding;
  public final PersonCenterActivity activity;

  public PersonCenterSettingClickListener(PersonCenterActivity_ViewBinding viewBinding,
      PersonCenterActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // cast
    activity.onViewClick(Utils.castParam(view, "doClick", 0, "onViewClick", 0, SettingItemView.class));
  }
}
