/*
 * Cancels the dialog on click only when it is cancelable, currently showing and set to cancel on
 * outside touch; if any of these is false, the click does nothing.
 */
package app.ui.dialog;

import android.view.View;

public class BottomSheetCancelClickListener implements View.OnClickListener {

    public final BaseBottomSheetDialog dialog;

    public BottomSheetCancelClickListener(BaseBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.cancelableFlag && dialog.isShowing() && dialog.isCancelOnTouchOutside()) {
            dialog.cancel();
        }
    }
}
