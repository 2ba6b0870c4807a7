/*
 * Passes a tap to FaceAuthActivity.next(). The ButterKnife debouncing base class drops repeat taps
 * that come quickly, so next() runs once for a burst of taps.
 */
package app.auth.faceauth;

import android.view.View;

import com.obbedex.app.ui.auth.faceauth.FaceAuthActivity;
import com.obbedex.app.ui.auth.faceauth.FaceAuthActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class FaceAuthClickListener extends DebouncingOnClickListener {
    /**
     * The binding is stored but doClick does not read it.
     */
    public final FaceAuthActivity_ViewBinding binding;
    public final FaceAuthActivity activity;

    public FaceAuthClickListener(FaceAuthActivity_ViewBinding binding, FaceAuthActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.next();
    }
}
