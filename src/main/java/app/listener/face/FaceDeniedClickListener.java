/*
 * Dialog button handler that dismisses the clicked dialog and then calls AppExitHelper.exit,
 * whatever button index is passed.
 */
package app.listener.face;

import android.content.DialogInterface;

import app.client.core.util.AppExitHelper;

/**
 * 点击退出
 */
public class FaceDeniedClickListener implements DialogInterface.OnClickListener {

  /**
   * The consumer that built the denial dialog this listener is attached to.
   */
  public final FacePermissionConsumer consumer;

  public FaceDeniedClickListener(FacePermissionConsumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    AppExitHelper.exit();
  }
}
