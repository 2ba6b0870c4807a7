/*
 * Keeps the login button enabled only while the watched text is at least 6 characters long,
 * checking again after every change.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.obbedex.app.ui.login.LoginActivity;

public class LoginInputWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginInputWatcher(LoginActivity acts) {
        this.activity = acts;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: 5 characters disables the button and 6 or more enable it. Deleting back to 5
        // disables it again.
        if (s.length() >= 6) {
            this.activity.mBtnLogin.setEnabled(true);
        } else {
            this.activity.mBtnLogin.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
