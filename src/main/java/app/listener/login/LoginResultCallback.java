/*
 * Handles the server reply after the login token is submitted. Failure shows the message and
 * passes null to callHandleLoginResult. Success does not finish yet: it logs in to IM with the
 * returned user ID and IM token, and LoginImCallback completes the result.
 */
package app.listener.login;

import com.obbedex.app.data.entity.v1.user.LoginResult;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.ui.guide.LoginGuideActivity;

import app.http.ApiCallback;
import app.http.ApiException;
import app.network.ImLoginHelper;

/**
 * 提交Token
 *
 */
public class LoginResultCallback extends ApiCallback<LoginResult> {

  /**
   * Also read by LoginImCallback through its presenter field.
   */
  public final LoginGuideActivity activity;

  public LoginResultCallback(LoginGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(ApiException ex) {
    activity.handleMessage(ex.describe());
    /* 继续返回 */LoginGuideActivity.callHandleLoginResult(activity, (LoginResult) null);
  }

  @Override
  public void onSuccess(ResultModel<LoginResult> model) {
    // 登录IM
    ImLoginHelper.login(model.getData().getUserId(), model.getData().getImToken(), new LoginImCallback(this, model));
  }
}
