package app.login;

import android.view.View;

import com.obbedex.app.ui.login.LoginActivity;
import com.obbedex.app.ui.login.LoginActivity_ViewBinding;

import c.a.b_2;

public class LoginSecondaryClickListener extends b_2 {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginSecondaryClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    /**
     * Same forwarding as LoginClickListener: the clicked view goes unchanged to the activity's
     * onViewClick.
     */
    @Override
    public void a(View view) {
        this.activity.onViewClick(view);
    }
}
