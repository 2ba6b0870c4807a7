package app.core.main.message;

import app.message.MessageEvents;

/**
 * Which chat is on screen: ChatActivity enters with the other user's id when it resumes and leaves
 * when it pauses. Entering reads the conversation.
 */
public final class ChatForeground {

    public static String userId;

    public static void enter(String userId) {
        ChatForeground.userId = userId;
        MessageEvents.markRead(userId);
    }

    public static void leave() {
        userId = null;
    }

    public static boolean isShowing(String userId) {
        return userId != null && userId.equals(ChatForeground.userId);
    }
}
