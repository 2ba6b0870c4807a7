/*
 * Holds the view binding and activity and sends accepted clicks to ChatActivity.onPlusClick, with
 * the same body as ChatPlusBinding.
 */
package app.chat;

import android.view.View;

import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.chat.ChatActivity_ViewBinding;

/**
 * @description 聊天加绑定3
 */
public class ChatPlusBindingThree extends butterknife.internal.DebouncingOnClickListener {
    public final ChatActivity_ViewBinding binding;
    public final ChatActivity activity;

    public ChatPlusBindingThree(ChatActivity_ViewBinding binding, ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that ButterKnife's DebouncingOnClickListener lets through, so rapid
        // repeats reach onPlusClick once.
        activity.onPlusClick(view);
    }
}
