/*
 * Passes a tap to FaceAuthInfoActivity.next(). The ButterKnife debouncing base class filters out
 * quick repeat taps before doClick runs.
 */
package app.auth.faceauth;

import android.view.View;

import com.obbedex.app.ui.auth.faceauth.FaceAuthInfoActivity;
import com.obbedex.app.ui.auth.faceauth.FaceAuthInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FaceAuthInfoClickListener extends DebouncingOnClickListener {
    /**
     * doClick does not use the binding. Only the activity reference matters for the click.
     */
    public final FaceAuthInfoActivity_ViewBinding binding;
    public final FaceAuthInfoActivity activity;

    public FaceAuthInfoClickListener(FaceAuthInfoActivity_ViewBinding binding, FaceAuthInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.next();
    }
}
