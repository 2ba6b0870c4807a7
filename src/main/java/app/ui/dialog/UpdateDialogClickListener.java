/*
 * Debounced Butter Knife listener that passes the clicked view to UpdateDialog.onViewClick, which
 * has to tell views apart itself. Rapid repeat clicks are dropped before doClick runs.
 */
package app.ui.dialog;

import android.view.View;

import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog;
import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog_ViewBinding;

public class UpdateDialogClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final UpdateDialog_ViewBinding binding;
    public final UpdateDialog             dialog;

    public UpdateDialogClickListener(UpdateDialog_ViewBinding $binding,
                                     UpdateDialog dialog) {
        this.binding = $binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClick(view);
    }
}
