package app.ui.dialog;

import android.view.View;

import com.obbedex.app.weiget.dialog.bottomsheet.BaseMenuBottomSheetDialog;
import com.obbedex.app.weiget.dialog.bottomsheet.BaseMenuBottomSheetDialog_ViewBinding;

public class CancelClickListener extends c.a.b_2 {
    public final BaseMenuBottomSheetDialog_ViewBinding binding;
    public final BaseMenuBottomSheetDialog dialog;

    public CancelClickListener(BaseMenuBottomSheetDialog_ViewBinding binding, BaseMenuBottomSheetDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Forwards every click to the dialog's onCancel; the clicked view is not passed on.
     */
    @Override
    public void a(View view) {
        this.dialog.onCancel();
    }
}
