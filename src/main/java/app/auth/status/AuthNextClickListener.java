/*
 * Debounced click handler for the next action on the auth info screen. It keeps the view binding
 * it was created with and forwards each accepted click to the activity's onNext.
 */
package app.auth.status;

import android.view.View;

import com.obbedex.app.ui.auth.authinfo.AuthInfoActivity;
import com.obbedex.app.ui.auth.authinfo.AuthInfoActivity_ViewBinding;

public class AuthNextClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final AuthInfoActivity activity;

    public AuthNextClickListener(AuthInfoActivity_ViewBinding target, AuthInfoActivity activity) {
        this.binding = target;
        this.activity = activity;
    }


    public final AuthInfoActivity_ViewBinding binding;

    @Override
    public void doClick(View view) {
        activity.onNext();
    }
}
