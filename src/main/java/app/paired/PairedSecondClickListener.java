/*
 * Forwards clicks to the paired screen. The code matches PairedFirstClickListener except for the
 * class name, so a change in behaviour belongs in both.
 */
package app.paired;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.paired.PairedActivity;
import com.obbedex.app.ui.paired.PairedActivity_ViewBinding;

/**
 * Debounced click made with a PairedActivity_ViewBinding; it passes the clicked button to
 * PairedActivity.onNext.
 */
public class PairedSecondClickListener extends DebouncingOnClickListener {
    public final PairedActivity_ViewBinding binding;
    public final PairedActivity activity;

    public PairedSecondClickListener(PairedActivity_ViewBinding binding, PairedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only for clicks the debouncing base lets through, so taps in quick succession reach
     * onNext once.
     */
    @Override
    public void doClick(View view) {
        activity.onNext(view);
    }
}
