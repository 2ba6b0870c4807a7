package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

public class BottomSheetAccessibilityDelegate extends b.j.j.a_2 {

    public final BaseBottomSheetDialog dialog;

    public BottomSheetAccessibilityDelegate(BaseBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(View host,
                  b.j.j.a.c_2 info) {
        super.a(host, info);
        // The dismiss action is offered only while the dialog is cancelable, matching the check in
        // the action handler below.
        if (dialog.cancelableFlag) {
            // 1048576 is the accessibility dismiss action
            info.a(1048576);
            info.f(true);
        } else {
            info.f(false);
        }
    }

    @Override
    public boolean a(View host, int action,
                     Bundle args) {
        // Any other action, or dismiss on a dialog that can't be cancelled, goes to the default
        // handling.
        if (action == 1048576 && dialog.cancelableFlag) {
            dialog.cancel();
            return true;
        }
        return super.a(host, action, args);
    }
}
