/*
 * Click listener built with the view binding and the activity; it forwards each accepted click to
 * ChatActivity.onPlusClick with the clicked view.
 */
package app.chat;

import android.view.View;

import com.obbedex.app.ui.chat.ChatActivity;
import com.obbedex.app.ui.chat.ChatActivity_ViewBinding;

/**
 * @description 聊天加绑定
 */
public class ChatPlusBinding extends butterknife.internal.DebouncingOnClickListener {
    public final ChatActivity_ViewBinding binding;
    public final ChatActivity activity;

    public ChatPlusBinding(ChatActivity_ViewBinding binding, ChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's DebouncingOnClickListener calls doClick only after dropping clicks that
        // follow another too quickly.
        activity.onPlusClick(view);
    }
}
