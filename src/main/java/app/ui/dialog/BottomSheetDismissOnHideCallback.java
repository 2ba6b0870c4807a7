/*
 * Bottom-sheet callback that dismisses the dialog once the sheet reaches STATE_HIDDEN. Unlike the
 * cancel variant, it calls dismiss, so no cancel listener is notified. Slide offsets are ignored.
 */
package app.ui.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetDismissOnHideCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BaseBottomSheetDialog dialog;

    public BottomSheetDismissOnHideCallback(BaseBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet,
                               int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
