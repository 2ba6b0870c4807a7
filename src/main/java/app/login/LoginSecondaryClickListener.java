/*
 * Passes clicks from a second group of login screen views to LoginActivity.onViewClick. The
 * ButterKnife debouncing base class filters repeated clicks first.
 */
package app.login;

import android.view.View;

import com.obbedex.app.ui.login.LoginActivity;
import com.obbedex.app.ui.login.LoginActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginSecondaryClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginSecondaryClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClick(view);
    }
}
