package app.message;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;

import app.common.ApiSubscriber;

/**
 * The logged-in user's IM conversations.
 */
public final class ImManager {

    /**
     * The first page of conversations (the SDK gives at most 100 at a time), newest first.
     */
    public static void fetchConversations(ApiSubscriber<V2TIMConversationResult> callback) {
        V2TIMManager.getConversationManager().getConversationList(0, 100, callback);
    }

    /**
     * Drops the conversation with the user, with its messages, from IM; nobody waits for it.
     */
    public static void removeConversation(String userId) {
        V2TIMManager.getConversationManager().deleteConversation("c2c_" + userId, null);
    }
}
