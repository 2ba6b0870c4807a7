/*
 * Receives keyboard visibility and height changes for the chat screen; onKeyboardChanged has an
 * empty body, so neither isShow nor keyboardHeight affects anything.
 */
package app.chat;

import com.obbedex.app.ui.chat.ChatActivity;

import app.session.KeyboardHeightWatcher;

/**
 * @description 聊天键盘监听
 */
public class ChatKeyboardListener implements KeyboardHeightWatcher.KeyboardChangeListener {
    public final ChatActivity activity;

    public ChatKeyboardListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChanged(boolean isShow, int keyboardHeight) {
    }

}
