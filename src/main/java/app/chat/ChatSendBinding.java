/*
 * Debounced click listener for the send control: each click that ButterKnife's base class lets
 * through calls ChatActivity.sendMsg, which takes no arguments, so the clicked view is not passed
 * on.
 */
package app.chat;

import android.view.View;

import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.chat.ChatActivity_ViewBinding;

/**
 * @description 聊天发送绑定
 */
public class ChatSendBinding extends butterknife.internal.DebouncingOnClickListener {
    public final ChatActivity_ViewBinding binding;
    public final ChatActivity activity;

    public ChatSendBinding(ChatActivity_ViewBinding binding, ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.sendMsg();
    }
}
