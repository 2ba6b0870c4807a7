/*
 * Click handler for a view of BaseMenuBottomSheetDialog that calls the dialog's onCancel; as a
 * ButterKnife DebouncingOnClickListener it ignores clicks that follow too quickly.
 */
package app.ui.dialog;

import android.view.View;

import com.obbedex.app.weiget.dialog.bottomsheet.BaseMenuBottomSheetDialog;
import com.obbedex.app.weiget.dialog.bottomsheet.BaseMenuBottomSheetDialog_ViewBinding;

public class CancelClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final BaseMenuBottomSheetDialog_ViewBinding binding;
    public final BaseMenuBottomSheetDialog dialog;

    public CancelClickListener(BaseMenuBottomSheetDialog_ViewBinding binding, BaseMenuBottomSheetDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onCancel();
    }
}
