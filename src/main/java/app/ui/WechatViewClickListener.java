/*
 * Calls MeetWechatView.onWechatClick for clicks that pass ButterKnife's debouncing base. The
 * clicked view is not passed on, so any view this listener is set on triggers the same action.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.weiget.MeetWechatView;
import com.obbedex.app.weiget.MeetWechatView_ViewBinding;

public class WechatViewClickListener extends DebouncingOnClickListener {
    public final MeetWechatView wechatView;
    public final MeetWechatView_ViewBinding binding;

    public WechatViewClickListener(MeetWechatView_ViewBinding binding, MeetWechatView wechatView) {
        this.binding = binding;
        this.wechatView = wechatView;
    }

    @Override
    public void doClick(View view) {
        wechatView.onWechatClick();
    }
}
