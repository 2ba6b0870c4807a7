/*
 * Butterknife debouncing click listener that passes each accepted click on its bound view to the
 * status activity's onCtrlClick. The debouncing base class drops clicks that come too soon after
 * the previous one, before doClick runs, so a double tap triggers the handler only once.
 */
package app.ui.auth.authstatus.callback;

import android.view.View;

import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CtrlClickListener extends DebouncingOnClickListener {
    public final AuthStatusActivity activity;
    public final AuthStatusActivity_ViewBinding binding;

    public CtrlClickListener(AuthStatusActivity_ViewBinding binding, AuthStatusActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCtrlClick(view);
    }
}
