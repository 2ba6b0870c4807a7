/*
 * Handler that, for every message it receives, asks the activity's presenter to reload the score
 * details with setRefreshing(false). A failed reload then stays silent.
 */
package app.listener.grade;

import android.os.Handler;
import android.os.Message;

import com.obbedex.app.ui.grade.UserGradeActivity;

/**
 * 收到消息后刷新评分详情
 */
public class UserGradeHandler extends Handler {

  public final UserGradeActivity activity;

  public UserGradeHandler(UserGradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    ((UserGradeView) UserGradeActivity.getPresenter(activity)).setRefreshing(false);
  }
}
