package app.chat;

import com.obbedex.app.ui.chat.ChatActivity;

/**
 * @description 聊天滚动
 */
public class ChatScrollRunnable implements Runnable {

    public final ChatActivity activity;

    public ChatScrollRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Target index is the message count minus one plus the adapter's getHeaderLayoutCount(). For
     * example, 10 messages and getHeaderLayoutCount() of 1 gives 10.
     */
    @Override
    public void run() {
        activity.mRvContent.scrollToPosition(
                ChatActivity.getMessages(activity).size() - 1 + ChatActivity.getChatAdapter(activity).getHeaderLayoutCount());
    }

}
