/*
 * RxJava consumer for a permission result: true calls UpdateDialog.runUpdate and false calls
 * triggerIgnoreDialog. The Boolean is unboxed, so a null value throws NullPointerException.
 */
package app.ui.dialog;

import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog;

public class UpdateDialogPermissionListener implements io.reactivex.functions.Consumer<Boolean> {

    public final UpdateDialog dialog;

    public UpdateDialogPermissionListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            UpdateDialog.runUpdate(dialog);
        } else {
            UpdateDialog.triggerIgnoreDialog(dialog);
        }
    }
}
