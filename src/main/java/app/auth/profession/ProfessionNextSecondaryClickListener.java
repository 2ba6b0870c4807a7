/*
 * A second debounced handler for the profession page. Its body matches
 * ProfessionNextClickListener, so goNext receives whichever view was clicked.
 */
package app.auth.profession;

import android.view.View;

import com.obbedex.app.ui.auth.professionauth.ProfessionAuthActivity;
import com.obbedex.app.ui.auth.professionauth.ProfessionAuthActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ProfessionNextSecondaryClickListener extends DebouncingOnClickListener {
    public final ProfessionAuthActivity_ViewBinding binding;
    public final ProfessionAuthActivity activity;

    public ProfessionNextSecondaryClickListener(ProfessionAuthActivity_ViewBinding binding, ProfessionAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.goNext(view);
    }
}
