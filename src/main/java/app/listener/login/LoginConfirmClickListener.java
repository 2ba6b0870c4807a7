/*
 * Confirm button of the rules dialog. It records through AppPrefs that the rules were shown,
 * closes the dialog, then starts the login on the activity.
 */
package app.listener.login;

import android.content.DialogInterface;

import com.obbedex.app.ui.guide.LoginGuideActivity;

import app.session.AppPrefs;

/**
 * 确认规则
 *
 */
public class LoginConfirmClickListener implements DialogInterface.OnClickListener {

  public final LoginGuideActivity activity;

  public LoginConfirmClickListener(LoginGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AppPrefs.markRulesShown();
    dialog.dismiss();
    // 开始登录
    activity.onLogin();
  }
}
