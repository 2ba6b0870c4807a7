/*
 * On the delayed message it drops other pending messages so one retry runs, then logs in without
 * resetting the delay.
 */
package app.session;

import android.os.Handler;
import android.os.Message;

public final class LoginRetryHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        this.removeCallbacksAndMessages(null);
        ImLoginManager.retryLogin(false);
    }
}
