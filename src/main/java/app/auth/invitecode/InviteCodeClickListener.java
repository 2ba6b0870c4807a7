package app.auth.invitecode;

import android.view.View;

import com.obbedex.app.ui.auth.invitecodeauth.InviteCodeAuthActivity;
import com.obbedex.app.ui.auth.invitecodeauth.InviteCodeAuthActivity_ViewBinding;

import c.a.b_2;

/**
 * Click handler for the invite code page; every click calls onNext on the activity, whichever view
 * was clicked.
 */
public class InviteCodeClickListener extends b_2 {
    public final InviteCodeAuthActivity_ViewBinding binding;
    public final InviteCodeAuthActivity activity;

    public InviteCodeClickListener(InviteCodeAuthActivity_ViewBinding binding,InviteCodeAuthActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onNext();
    }
}
