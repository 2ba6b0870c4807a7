package app.auth.faceauth;

import android.view.View;

import com.obbedex.app.ui.auth.faceauth.FaceAuthActivity;
import com.obbedex.app.ui.auth.faceauth.FaceAuthActivity_ViewBinding;

import c.a.b_2;

/**
 * Click handler built with the view binding; any click it receives advances the activity through
 * next(), whichever view fired.
 */
public class FaceAuthClickListener extends b_2 {
    public final FaceAuthActivity_ViewBinding binding;
    public final FaceAuthActivity activity;

    public FaceAuthClickListener(FaceAuthActivity_ViewBinding binding, FaceAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.next();
    }
}
