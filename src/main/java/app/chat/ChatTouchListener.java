/*
 * Touching the chat area closes the input panels: first the soft keyboard if the keyboard helper
 * reports it shown, then mKlvLayout.
 */
package app.chat;

import android.view.MotionEvent;
import android.view.View;

import com.obbedex.app.ui.chat.ChatActivity;

import app.session.KeyboardHeightWatcher;

/**
 * @description 聊天触摸监听
 */
public class ChatTouchListener implements View.OnTouchListener {

    public final ChatActivity activity;

    public ChatTouchListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (ChatActivity.getKeyboardHelper(activity).isKeyboardShown()) {
            KeyboardHeightWatcher.hideKeyboard(activity.mEtMessage);
        }
        activity.mKlvLayout.hide(true);
        // Returning false leaves the touch unconsumed, so the touched view still gets the event
        // for its own scrolling or clicks.
        return false;
    }

}
