package app.mobile.core.push;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Adds and removes the main screen's IM message listener.
 */
public class EventBusManager {

    public static void register(EventBusProvider provider) {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(provider);
    }

    public static void unregister(EventBusProvider provider) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(provider);
    }
}
