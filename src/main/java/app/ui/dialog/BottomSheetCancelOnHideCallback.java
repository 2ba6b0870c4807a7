/*
 * Bottom-sheet callback that cancels the dialog once the sheet reaches STATE_HIDDEN, so any cancel
 * listener fires along with the dismissal. Slide progress is ignored; onSlide is empty but must be
 * implemented.
 */
package app.ui.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetCancelOnHideCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BaseBottomSheetDialog dialog;

    public BottomSheetCancelOnHideCallback(BaseBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet,
                               int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
