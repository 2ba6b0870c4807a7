package app.auth.list;

import android.os.Handler;
import android.os.Message;

import com.obbedex.app.ui.auth.authlist.AuthListActivity;

/**
 * Reloads the auth list and schedules the next reload five seconds later.
 */
public class AuthListRefreshHandler extends Handler {
    public final AuthListActivity activity;

    public AuthListRefreshHandler(AuthListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message reloads the list and queues the next one, so once started the reload
        // repeats every five seconds until the messages are removed.
        super.handleMessage(msg);
        activity.presenter.refresh();
        activity.handler.sendEmptyMessageDelayed(0, 5000L);
    }
}
