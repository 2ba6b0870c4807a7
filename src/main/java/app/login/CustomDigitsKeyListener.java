/*
 * Key listener for login input that allows only the characters passed to its constructor and
 * reports a phone input type, so a phone-style keyboard is requested.
 */
package app.login;

import android.text.InputType;
import android.text.method.DigitsKeyListener;

import com.obbedex.app.ui.login.LoginActivity;

public class CustomDigitsKeyListener extends DigitsKeyListener {
    public final LoginActivity activity;
    public final String acceptedChars;

    public CustomDigitsKeyListener(LoginActivity acts, String chars) {
        this.activity = acts;
        this.acceptedChars = chars;
    }

    @Override
    public char[] getAcceptedChars() {
        // The accepted set is exactly the characters of the stored string, turned into a new array
        // on each call.
        return this.acceptedChars.toCharArray();
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_PHONE;
    }

}
