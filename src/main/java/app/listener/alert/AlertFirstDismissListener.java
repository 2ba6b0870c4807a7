/*
 * Routes each dismissal of the dialog to AlertActivity.finishFromNoAuthDialog for the activity
 * given at construction. The dismissed dialog argument itself is not read.
 */
package app.listener.alert;

import android.content.DialogInterface;

import com.obbedex.app.ui.global.AlertActivity;

/**
 * 对话框关闭回调
 */
public class AlertFirstDismissListener implements DialogInterface.OnDismissListener {

  public final AlertActivity activity;

  public AlertFirstDismissListener(AlertActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    AlertActivity.finishFromNoAuthDialog(activity);
  }
}
