/*
 * Debounced click handler for a view of NoAuthDialog, wired through NoAuthDialog_ViewBinding; it
 * passes the clicked view unchanged to the dialog's onViewClick, the same entry
 * NoAuthCancelListener uses.
 */
package app.ui.dialog;

import android.view.View;

import com.obbedex.app.weiget.dialog.bottomsheet.NoAuthDialog;
import com.obbedex.app.weiget.dialog.bottomsheet.NoAuthDialog_ViewBinding;

public class NoAuthViewListener extends butterknife.internal.DebouncingOnClickListener {
    public final NoAuthDialog_ViewBinding binding;
    public final NoAuthDialog dialog;

    public NoAuthViewListener(NoAuthDialog_ViewBinding binding, NoAuthDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClick(view);
    }
}
