package app.auth.profession;

import android.view.View;

import com.obbedex.app.ui.auth.professionauth.ProfessionAuthActivity;
import com.obbedex.app.ui.auth.professionauth.ProfessionAuthActivity_ViewBinding;

import c.a.b_2;

/**
 * Second click handler with the same effect as ProfessionNextClickListener; goNext receives the
 * clicked view, the only difference between them.
 */
public class ProfessionNextSecondaryClickListener extends b_2 {
    public final ProfessionAuthActivity_ViewBinding binding;
    public final ProfessionAuthActivity activity;

    public ProfessionNextSecondaryClickListener(ProfessionAuthActivity_ViewBinding binding, ProfessionAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.goNext(view);
    }
}
