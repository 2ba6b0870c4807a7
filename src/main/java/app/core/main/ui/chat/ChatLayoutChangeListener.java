package app.core.main.ui.chat;

import android.view.View;

import com.obbedex.app.ui.chat.ChatActivity;

import app.chat.ChatDelayedScroll;

/**
 * When the message list gets shorter (the keyboard or the emoji panel opened below it), the newest
 * message is scrolled back into view once the layout has settled.
 */
public class ChatLayoutChangeListener implements View.OnLayoutChangeListener {

    public final ChatActivity activity;

    public ChatLayoutChangeListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        if (bottom < oldBottom) {
            v.postDelayed(new ChatDelayedScroll(this), 100);
        }
    }
}
