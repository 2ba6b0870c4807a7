/*
 * Behaves exactly like UpdateDialogClickListener: after Butter Knife's debounce it forwards the
 * clicked view to UpdateDialog.onViewClick, so one dialog method serves each of these bound views.
 */
package app.ui.dialog;

import android.view.View;

import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog;
import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog_ViewBinding;

public class UpdateDialogSecondClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final UpdateDialog_ViewBinding binding;
    public final UpdateDialog             dialog;

    public UpdateDialogSecondClickListener(UpdateDialog_ViewBinding $binding,
                                           UpdateDialog dialog) {
        this.binding = $binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClick(view);
    }
}
