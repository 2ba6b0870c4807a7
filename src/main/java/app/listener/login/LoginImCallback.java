/*
 * Second stage of login, run after the IM login started by LoginResultCallback. Only then is the
 * server login result handed to the activity. IM success delivers the saved LoginResult. IM error
 * shows the message and delivers null, as a failed server login does.
 */
package app.listener.login;

import com.obbedex.app.data.entity.v1.user.LoginResult;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.ui.guide.LoginGuideActivity;

import app.http.ApiException;
import app.common.ApiSubscriber;

/**
 * 保证IM登录后再返回结果
 *
 */
public class LoginImCallback extends ApiSubscriber {

  public final LoginResultCallback presenter;
  /**
   * The server response kept from the first stage, so its data can be delivered once IM login
   * completes.
   */
  public final ResultModel model;

  public LoginImCallback(LoginResultCallback presenter, ResultModel model) {
    this.presenter = presenter;
    this.model = model;
  }

  @Override
  public void onSuccess(Object o) {
    /* 调用结果回传 */LoginGuideActivity.callHandleLoginResult(presenter.activity, (LoginResult) model.getData());
  }

  @Override
  public void onError(ApiException ex) {
    presenter.activity.handleMessage(ex.describe());
    /* 继续返回 */LoginGuideActivity.callHandleLoginResult(presenter.activity, (LoginResult) null);
  }
}
