/*
 * A third debounced forwarder with the same behavior: each accepted click hands its view to
 * UpdateDialog.onViewClick, which decides what that view does. Repeat taps in quick succession are
 * dropped.
 */
package app.ui.dialog;

import android.view.View;

import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog;
import com.obbedex.app.weiget.dialog.bottomsheet.UpdateDialog_ViewBinding;

public class UpdateDialogThirdClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final UpdateDialog_ViewBinding binding;
    public final UpdateDialog             dialog;

    public UpdateDialogThirdClickListener(UpdateDialog_ViewBinding $binding,
                                          UpdateDialog dialog) {
        this.binding = $binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClick(view);
    }

}
