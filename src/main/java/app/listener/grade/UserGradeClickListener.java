package app.listener.grade;

import android.view.View;

import com.obbedex.app.ui.grade.UserGradeActivity;
import com.obbedex.app.ui.grade.UserGradeActivity_ViewBinding;

/**
 * 视图点击
 */
public class UserGradeClickListener extends c.a.b_2 {

  public final UserGradeActivity_ViewBinding binding;
  public final UserGradeActivity activity;

  public UserGradeClickListener(UserGradeActivity_ViewBinding binding, UserGradeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * All bound clicks go to onViewClick with the clicked view, which must tell them apart.
   */
  @Override
  public void a(View v) {
    activity.onViewClick(v);
  }
}
