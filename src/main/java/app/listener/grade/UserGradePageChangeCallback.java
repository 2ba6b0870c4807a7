/*
 * Keeps the pager's page counter text in step with the selected page. ViewPager2 positions start
 * at zero, so selecting position 0 of 3 photos shows 1/3.
 */
package app.listener.grade;

import androidx.viewpager2.widget.ViewPager2;

import com.obbedex.app.ui.grade.UserGradeActivity;

/**
 * 封面切换
 */
public class UserGradePageChangeCallback extends ViewPager2.OnPageChangeCallback {

  public final UserGradeActivity activity;

  public UserGradePageChangeCallback(UserGradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // The total comes from the score detail's photo URL list each time a page is selected.
    super.onPageSelected(position);

    /* 显示切换位置 */
    activity.mTvPage.setText((position + 1) + "/" + UserGradeActivity.getScoreDetail(activity).getPhotoURLs().size());
  }
}
