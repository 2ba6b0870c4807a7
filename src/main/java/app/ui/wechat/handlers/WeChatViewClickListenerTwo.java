/*
 * Forwards debounced clicks from a second bound view of the WeChat edit screen to the same
 * activity click handler, which picks the action from the view.
 */
package app.ui.wechat.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.wechat.EditWeChatActivity;
import com.obbedex.app.ui.wechat.EditWeChatActivity_ViewBinding;

public class WeChatViewClickListenerTwo extends DebouncingOnClickListener {
    public final EditWeChatActivity_ViewBinding binding;
    public final EditWeChatActivity activity;

    public WeChatViewClickListenerTwo(EditWeChatActivity_ViewBinding binding, EditWeChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the base class's debounce reach this call.
        activity.onViewClick(v);
    }
}
