/*
 * Clickable span for the agreement text on the login screen. A click opens the activity's auth
 * dialog with false, and drawing sets the text to the text_selected color.
 */
package app.listener.login;

import com.obbedex.app.R;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obbedex.app.ui.guide.LoginGuideActivity;

import app.util.ResourceUtils;

/**
 * 点击协议
 */
public class LoginAgreementSpan extends ClickableSpan {

  public final LoginGuideActivity activity;

  public LoginAgreementSpan(LoginGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View widget) {
    LoginGuideActivity.callShowAuthDialog(activity, false);
  }

  /**
   * super is not called, so ClickableSpan's default link color and underline are not applied; only
   * the color set here is used.
   */
  @Override
  public void updateDrawState(TextPaint ds) {
    // 设置为指定颜色
    ds.setColor(ResourceUtils.getColor(R.color.text_selected));
  }
}
