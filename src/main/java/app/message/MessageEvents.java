package app.message;

import com.obbedex.app.data.model.IMMessage;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.common.ApiSubscriber;
import app.core.main.message.ChatForeground;

/**
 * The chat's traffic with the IM SDK: incoming messages, sending, and read marks.
 */
public final class MessageEvents {

    public static void register(SimpleMessageListener listener) {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    public static void unregister(SimpleMessageListener listener) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    /**
     * Sends the message to its user (IMMessage.getUserID()); a resend sends the same SDK message
     * again. The outcome reaches callback: onSuccess with the sent message, or onFailure.
     */
    public static void saveMessage(IMMessage message, boolean resend, ApiSubscriber<V2TIMMessage> callback) {
        V2TIMManager.getMessageManager().sendMessage(message.getMessage(), message.getUserID(), null,
                0, false, null, callback);
    }

    /**
     * Marks the conversation with userId read, but only while its chat is on screen: a message
     * from someone else, or one that comes while the chat is covered, stays unread.
     */
    public static void markRead(String userId) {
        if (ChatForeground.isShowing(userId)) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null);
        }
    }
}
