/*
 * Limits WeChat ID typing to the characters in the given string, while reporting the edit text's
 * own input type so the kind of keyboard stays the same.
 */
package app.ui.wechat.handlers;

import android.text.method.DigitsKeyListener;

import com.obbedex.app.ui.wechat.EditWeChatActivity;

public class WeChatDigitsKeyListener extends DigitsKeyListener {
    public final EditWeChatActivity activity;
    public final String allowedChars;

    public WeChatDigitsKeyListener(EditWeChatActivity activity, String allowedChars) {
        super();
        this.activity = activity;
        this.allowedChars = allowedChars;
    }

    @Override
    public char[] getAcceptedChars() {
        // Builds a new array from the string on each call.
        return allowedChars.toCharArray();
    }

    @Override
    public int getInputType() {
        return activity.mEtWeChat.getInputType();
    }
}
