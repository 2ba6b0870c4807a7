/*
 * Acts on the face permission request result as an RxJava Consumer. A grant finishes
 * FaceGuideActivity. A denial shows a ConfirmDialog whose cancel-labelled button has no listener
 * and whose other button exits through FaceDeniedClickListener.
 */
package app.listener.face;

import com.obbedex.app.R;
import com.obbedex.app.ui.face.FaceGuideActivity;

import app.ui.meet.dialog.ConfirmDialog;
import io.reactivex.functions.Consumer;

/**
 * 权限请求结果
 */
public class FacePermissionConsumer implements Consumer<Boolean> {

  public final FaceGuideActivity activity;

  public FacePermissionConsumer(FaceGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    // granted is a boxed Boolean, so a null value would throw when unboxed here.
    if (granted) {
      activity.finish();
    } else {
      /* 未获得权限，弹出退出提示 */
      ConfirmDialog.Builder builder = new ConfirmDialog.Builder(FaceGuideActivity.getActivityContext(activity));
      builder.setTitle(R.string.hint);
      builder.setMessage(R.string.no_permission_face);
      builder.setPositiveButton(R.string.cancel, null);
      // The exit action sits in the negative slot, while the positive slot carries the cancel
      // label.
      builder.setNegativeButton(R.string.no_permission_action, new FaceDeniedClickListener(this));
      builder.show();
    }
  }
}
