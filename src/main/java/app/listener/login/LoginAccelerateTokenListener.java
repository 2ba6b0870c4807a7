/*
 * Listens for the token result used to show the quick-login authorization page sooner. A failure
 * turns quick login off on the activity. A success string is parsed into TokenRet, and only code
 * 600024 calls accelerateLoginPage.
 */
package app.listener.login;

import com.alibaba.fastjson.JSON;
import com.obbedex.app.ui.guide.LoginGuideActivity;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * 快捷登录的token
 *
 */
public class LoginAccelerateTokenListener implements TokenResultListener {

  public final LoginGuideActivity activity;

  public LoginAccelerateTokenListener(LoginGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTokenFailed(String s) {
    LoginGuideActivity.setQuickLoginEnabled(activity, false);
  }

  @Override
  public void onTokenSuccess(String s) {
    /* 加速拉起授权页 */
    try {
      // Equals is called on the literal, so a null code gives false instead of throwing. Parse
      // errors are caught and printed.
      if (("600024").equals(JSON.parseObject(s, TokenRet.class).getCode())) {
        LoginGuideActivity.getAuthHelper(activity).accelerateLoginPage(5000, null);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
