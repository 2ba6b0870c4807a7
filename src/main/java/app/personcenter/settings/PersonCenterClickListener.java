/*
 * Debounced click handler that forwards the tapped view to PersonCenterActivity.onViewClick as a
 * SettingItemView, so one activity method serves every row that uses this listener.
 */
package app.personcenter.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbedex.app.ui.personcenter.PersonCenterActivity;
import com.obbedex.app.ui.personcenter.PersonCenterActivity_ViewBinding;
import com.obbedex.app.weiget.SettingItemView;

/**
 * Routes a click to the activity's onViewClick, passing whatever Utils.castParam returns for this
 * view and SettingItemView.class.
 */
public class PersonCenterClickListener extends DebouncingOnClickListener {
  public final PersonCenterActivity_ViewBinding binding;
  public final PersonCenterActivity activity;

  public PersonCenterClickListener(PersonCenterActivity_ViewBinding binding, PersonCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // castParam casts the view to SettingItemView; the method names and indexes are only used to
    // build the error it raises if the cast fails.
    activity.onViewClick(Utils.castParam(view, "doClick", 0, "onViewClick", 0, SettingItemView.class)); // cast
  }
}
