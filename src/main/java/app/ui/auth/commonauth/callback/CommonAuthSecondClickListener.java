/*
 * Butterknife debouncing listener that sends each accepted click to the common auth activity's
 * onViewClick, the same target as CommonAuthViewClickListener, so two bound views share one
 * handler.
 */
package app.ui.auth.commonauth.callback;

import android.view.View;

import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CommonAuthSecondClickListener extends DebouncingOnClickListener {
    public final CommonAuthActivity activity;
    public final CommonAuthActivity_ViewBinding binding;

    public CommonAuthSecondClickListener(CommonAuthActivity_ViewBinding binding, CommonAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClick(view);
    }
}
