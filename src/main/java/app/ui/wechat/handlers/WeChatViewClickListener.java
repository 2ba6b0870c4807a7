/*
 * Sends debounced clicks from a view bound on the WeChat edit screen to that activity's shared
 * click handler, which tells the views apart itself.
 */
package app.ui.wechat.handlers;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.wechat.EditWeChatActivity;
import com.obbedex.app.ui.wechat.EditWeChatActivity_ViewBinding;

public class WeChatViewClickListener extends DebouncingOnClickListener {
    public final EditWeChatActivity_ViewBinding binding;
    public final EditWeChatActivity activity;

    public WeChatViewClickListener(EditWeChatActivity_ViewBinding binding, EditWeChatActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Debouncing in the base class drops rapid repeat taps before this runs.
        activity.onViewClick(v);
    }
}
