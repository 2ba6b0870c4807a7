/*
 * Debounced click handler that calls LoginGuideActivity.onLogin for each click accepted by the
 * ButterKnife base class. The same onLogin is also reached from LoginConfirmClickListener.
 */
package app.listener.login;

import android.view.View;

import com.obbedex.app.ui.guide.LoginGuideActivity;
import com.obbedex.app.ui.guide.LoginGuideActivity_ViewBinding;

/**
 * 进入登录
 *
 */
public class LoginGuideClickListener extends butterknife.internal.DebouncingOnClickListener {

  public final LoginGuideActivity_ViewBinding binding;
  public final LoginGuideActivity activity;

  public LoginGuideClickListener(LoginGuideActivity_ViewBinding binding, LoginGuideActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onLogin();
  }
}
