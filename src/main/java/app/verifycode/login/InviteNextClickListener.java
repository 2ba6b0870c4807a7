/*
 * Click listener for the next button that calls the activity's onNext. Butterknife's debouncing
 * base drops clicks that arrive before the main thread has processed the first, so a rapid double
 * tap triggers one submit.
 */
package app.verifycode.login;

import android.view.View;

import com.obbedex.app.ui.verifycode.VerifyInviteCodeActivity;
import com.obbedex.app.ui.verifycode.VerifyInviteCodeActivity_ViewBinding;

public class InviteNextClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final VerifyInviteCodeActivity_ViewBinding binding;
    public final VerifyInviteCodeActivity activity;

    public InviteNextClickListener(VerifyInviteCodeActivity_ViewBinding binding,
                                   VerifyInviteCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onNext();
    }
}
