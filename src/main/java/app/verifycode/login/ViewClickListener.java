package app.verifycode.login;

import android.view.View;

import com.obbedex.app.ui.verifycode.VerifyCodeActivity;
import com.obbedex.app.ui.verifycode.VerifyCodeActivity_ViewBinding;

/**
 * Every click passed to doClick(View) is forwarded to the activity's onViewClick, which chooses the
 * action by view.
 */
public class ViewClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final VerifyCodeActivity_ViewBinding binding;
    public final VerifyCodeActivity activity;

    public ViewClickListener(VerifyCodeActivity_ViewBinding binding, VerifyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClick(v);
    }
}
