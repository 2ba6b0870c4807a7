package app.mobile.core.push;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.session.UnreadMsgManager;

/**
 * The main screen's listener for messages pushed over IM: each new message refreshes the unread
 * counts, which UnreadMsgManager then announces to the badges and counters.
 */
public class EventBusProvider extends V2TIMAdvancedMsgListener {

    public static EventBusProvider instance;

    public static synchronized EventBusProvider get() {
        if (instance == null) {
            instance = new EventBusProvider();
        }
        return instance;
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        UnreadMsgManager.getInstance().fetchUnread();
    }
}
