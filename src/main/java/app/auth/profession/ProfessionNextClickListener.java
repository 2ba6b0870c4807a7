/*
 * Debounced click handler that forwards the clicked view to ProfessionAuthActivity.goNext. The
 * binding field is kept but not read here.
 */
package app.auth.profession;

import android.view.View;

import com.obbedex.app.ui.auth.professionauth.ProfessionAuthActivity;
import com.obbedex.app.ui.auth.professionauth.ProfessionAuthActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ProfessionNextClickListener extends DebouncingOnClickListener {
    public final ProfessionAuthActivity_ViewBinding binding;
    public final ProfessionAuthActivity activity;

    public ProfessionNextClickListener(ProfessionAuthActivity_ViewBinding binding, ProfessionAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goNext(view);
    }
}
