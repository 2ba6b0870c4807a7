/*
 * Butterknife debouncing listener that forwards each accepted click on its bound view to the
 * common auth activity's onViewClick, passing the view itself so one handler can serve several
 * bound views; clicks arriving too soon after the previous one are dropped by the base class.
 */
package app.ui.auth.commonauth.callback;

import android.view.View;

import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity;
import com.obbedex.app.ui.auth.commonauth.CommonAuthActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CommonAuthViewClickListener extends DebouncingOnClickListener {
    public final CommonAuthActivity activity;
    public final CommonAuthActivity_ViewBinding binding;

    public CommonAuthViewClickListener(CommonAuthActivity_ViewBinding binding, CommonAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClick(view);
    }
}
