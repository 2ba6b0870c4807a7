/*
 * Exposes a bottom-sheet dialog's cancelability to accessibility services. The node advertises a
 * dismiss action only while the dialog's cancelableFlag is set, and performing that action cancels
 * the dialog. The flag is read on each call, so a later change takes effect the next time node
 * info is built.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

public class BottomSheetAccessibilityDelegate extends androidx.core.view.AccessibilityDelegateCompat {

    public final BaseBottomSheetDialog dialog;

    public BottomSheetAccessibilityDelegate(BaseBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host,
                  androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (dialog.cancelableFlag) {
            info.addAction(androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_DISMISS);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action,
                     Bundle args) {
        // Other actions, and dismiss on a non-cancelable dialog, fall through to the default
        // handling.
        if (action == androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_DISMISS && dialog.cancelableFlag) {
            dialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
