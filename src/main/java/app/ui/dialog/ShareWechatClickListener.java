/*
 * Debounced click handler for a view of ShareWechatDialog, bound through
 * ShareWechatDialog_ViewBinding; the clicked view goes unchanged to the dialog's onViewClick, the
 * same entry ShareWechatCancelListener uses.
 */
package app.ui.dialog;

import android.view.View;

import com.obbedex.app.weiget.dialog.bottomsheet.ShareWechatDialog;
import com.obbedex.app.weiget.dialog.bottomsheet.ShareWechatDialog_ViewBinding;

public class ShareWechatClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final ShareWechatDialog_ViewBinding binding;
    public final ShareWechatDialog dialog;

    public ShareWechatClickListener(ShareWechatDialog_ViewBinding binding, ShareWechatDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClick(view);
    }
}
