/*
 * Handles token results from the auth helper. On success, the JSON is parsed into TokenRet: code
 * 600001 dismisses the loading view and marks the login as manual, and code 600000 submits the
 * token through callLoginWithToken. On failure, loading is always cleared. A manual login then
 * branches on the code; otherwise the auth page is closed and the login activity launched. Parse
 * errors are logged.
 */
package app.listener.login;

import com.obbedex.app.R;
import com.alibaba.fastjson.JSON;
import com.obbedex.app.ui.guide.LoginGuideActivity;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * 获取token
 *
 */
public class LoginTokenListener implements TokenResultListener {

  public final LoginGuideActivity activity;

  public LoginTokenListener(LoginGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTokenSuccess(String s) {
    try {
      TokenRet ret = JSON.parseObject(s, TokenRet.class);
      if (("600001").equals(ret.getCode())) {
        activity.getLoadingView().dismiss();
        // Sets the flag that onTokenFailed reads to choose between the manual and fallback paths.
        LoginGuideActivity.setManualLogin(activity, true);
      }
      // A separate check, but one code cannot equal both literals, so at most one branch runs per
      // result.
      if (("600000").equals(ret.getCode())) {
        // 获取成功，调用登录
        LoginGuideActivity.callLoginWithToken(activity, ret.getToken());
      }
    } catch (Exception ex) {
      com.orhanobut.logger.Logger.e(ex, "一键登录异常");
    }
  }

  @Override
  public void onTokenFailed(String s) {
    // 关闭loading
    activity.getLoadingView().dismiss();
    // 隐藏loading提示
    LoginGuideActivity.getAuthHelper(activity).hideLoginLoading();
    // 判断是否手动登录
    if (LoginGuideActivity.getManualLogin(activity)) {
      // In manual mode, 700000 closes the auth page and clears the manual flag, 700001 opens the
      // login activity, and any other code shows login_quick_err.
      try {
        TokenRet ret = JSON.parseObject(s, TokenRet.class);
        if ("700000".equals(ret.getCode())) {
          LoginGuideActivity.getAuthHelper(activity).quitLoginPage();
          LoginGuideActivity.setManualLogin(activity, false);
        } else if ("700001".equals(ret.getCode())) {
          LoginGuideActivity.launchLoginActivity(activity);
        } else {
          activity.handleCode(R.string.login_quick_err);
        }
      } catch (Exception ex) {
        com.orhanobut.logger.Logger.e(ex, "一键登录异常");
      }
    } else {
      // Not a manual login: leave the auth page and fall back to the login activity.
      LoginGuideActivity.getAuthHelper(activity).quitLoginPage();
      LoginGuideActivity.launchLoginActivity(activity);
    }
  }
}
