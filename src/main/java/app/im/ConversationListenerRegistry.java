package app.im;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * The IM SDK keeps one conversation listener: register replaces it, unregister removes it.
 */
public final class ConversationListenerRegistry {

    public static void register(V2TIMConversationListener listener) {
        V2TIMManager.getConversationManager().setConversationListener(listener);
    }

    public static void unregister() {
        V2TIMManager.getConversationManager().setConversationListener(null);
    }
}
