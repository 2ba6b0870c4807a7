/*
 * Debounced click forwarder for the invite code verification screen: the base class ignores rapid
 * repeat taps, and doClick hands the tapped view to the fragment's onViewClick so one listener can
 * serve several views.
 */
package app.regist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.regist.VerifyInviteCodeFragment;
import com.obbedex.app.ui.regist.VerifyInviteCodeFragment_ViewBinding;

public class VerifyInviteCodeClickListener extends DebouncingOnClickListener {
    public final VerifyInviteCodeFragment_ViewBinding binding;
    public final VerifyInviteCodeFragment fragment;

    public VerifyInviteCodeClickListener(VerifyInviteCodeFragment_ViewBinding binding, VerifyInviteCodeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClick(v);
    }
}
