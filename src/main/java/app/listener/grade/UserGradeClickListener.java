/*
 * Debounced click handler that passes the clicked view itself to UserGradeActivity.onViewClick.
 * ButterKnife's base class drops rapid repeat clicks.
 */
package app.listener.grade;

import android.view.View;

import com.obbedex.app.ui.grade.UserGradeActivity;
import com.obbedex.app.ui.grade.UserGradeActivity_ViewBinding;

/**
 * 视图点击
 */
public class UserGradeClickListener extends butterknife.internal.DebouncingOnClickListener {

  /**
   * Generated binding that created this listener, kept with the activity.
   */
  public final UserGradeActivity_ViewBinding binding;
  public final UserGradeActivity activity;

  public UserGradeClickListener(UserGradeActivity_ViewBinding binding, UserGradeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClick(v);
  }
}
