/*
 * Starts UserIndexActivity for a tapped row. It takes the user at that position from the
 * activity's user adapter and passes that user's ID and the tapped view.
 */
package app.listener.grade;

import android.view.View;

import com.obbedex.app.data.entity.v1.active.ScoreDetail;
import com.obbedex.app.ui.grade.UserGradeActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity;

/**
 * item点击
 */
public class UserGradeItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

  public final UserGradeActivity activity;

  public UserGradeItemClickListener(UserGradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // The item comes from the activity's own user adapter rather than the adapter argument, so
    // position must index that list.
    ScoreDetail.ScoreUser user = UserGradeActivity.getUserAdapter(activity).getItem(position);
    UserIndexActivity.start(UserGradeActivity.getContext(activity), user.getUserID(), view);
  }
}
