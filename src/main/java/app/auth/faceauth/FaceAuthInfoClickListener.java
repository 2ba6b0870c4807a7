package app.auth.faceauth;

import android.view.View;

import com.obbedex.app.ui.auth.faceauth.FaceAuthInfoActivity;
import com.obbedex.app.ui.auth.faceauth.FaceAuthInfoActivity_ViewBinding;

import c.a.b_2;

/**
 * Same shape as FaceAuthClickListener, but for the info page; every click it handles calls next().
 */
public class FaceAuthInfoClickListener extends b_2 {
    public final FaceAuthInfoActivity_ViewBinding binding;
    public final FaceAuthInfoActivity activity;

    public FaceAuthInfoClickListener(FaceAuthInfoActivity_ViewBinding binding, FaceAuthInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.next();
    }
}
