/*
 * Flips the selected state of the login screen's check box image on each click. The ImageView's
 * selected flag therefore serves as the checked value.
 */
package app.listener.login;

import android.view.View;
import android.widget.ImageView;

import com.obbedex.app.ui.guide.LoginGuideActivity;

/**
 * 切换勾选状态
 *
 */
public class LoginCheckBoxClickListener implements View.OnClickListener {

  public final LoginGuideActivity activity;

  public LoginCheckBoxClickListener(LoginGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ImageView checkBox = activity.mIvCheckBox;
    checkBox.setSelected(!checkBox.isSelected());
  }
}
