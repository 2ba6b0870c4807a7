/*
 * Key listener for the invite code field that accepts only the given characters and reports the
 * same input type as the code field. For example, with "0123456789" any letter is filtered out.
 */
package app.verifycode.login;

import android.text.method.DigitsKeyListener;

import com.obbedex.app.ui.verifycode.VerifyInviteCodeActivity;

public class DigitsInputFilter extends DigitsKeyListener {

    public final VerifyInviteCodeActivity activity;
    public final String acceptedChars;

    public DigitsInputFilter(VerifyInviteCodeActivity activity, String acceptedChars) {
        this.activity = activity;
        this.acceptedChars = acceptedChars;
    }

    @Override
    public char[] getAcceptedChars() {
        return acceptedChars.toCharArray();
    }

    @Override
    public int getInputType() {
        return this.activity.mVcetCode.getInputType();
    }
}
