/*
 * Passes a debounced tap to InviteCodeAuthActivity.onNext(). The ButterKnife base class drops
 * quick repeat taps before doClick runs.
 */
package app.auth.invitecode;

import android.view.View;

import com.obbedex.app.ui.auth.invitecodeauth.InviteCodeAuthActivity;
import com.obbedex.app.ui.auth.invitecodeauth.InviteCodeAuthActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class InviteCodeClickListener extends DebouncingOnClickListener {
    /**
     * The binding is kept but not read. Only the activity is used when a click comes in.
     */
    public final InviteCodeAuthActivity_ViewBinding binding;
    public final InviteCodeAuthActivity activity;

    public InviteCodeClickListener(InviteCodeAuthActivity_ViewBinding binding,InviteCodeAuthActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onNext();
    }
}
