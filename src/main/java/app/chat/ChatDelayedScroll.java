package app.chat;

import com.obbedex.app.ui.chat.ChatActivity;

import app.core.main.ui.chat.ChatLayoutChangeListener;

/**
 * @description 有消息时滚动聊天列表
 */
public class ChatDelayedScroll implements Runnable {

    public final ChatLayoutChangeListener owner;

    public ChatDelayedScroll(ChatLayoutChangeListener owner) {
        this.owner = owner;
    }

    /**
     * Skips an empty adapter. Otherwise it scrolls to the same index as ChatScrollRunnable: the
     * message count minus one plus getHeaderLayoutCount().
     */
    @Override
    public void run() {
        if (ChatActivity.getChatAdapter(owner.activity).getItemCount() > 0) {
            owner.activity.mRvContent.scrollToPosition(
                    ChatActivity.getMessages(owner.activity).size() - 1 + ChatActivity.getChatAdapter(owner.activity).getHeaderLayoutCount());
        }
    }

}
