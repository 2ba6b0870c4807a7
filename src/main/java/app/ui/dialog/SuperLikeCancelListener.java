/*
 * Butter Knife debouncing listener that forwards a click to SuperLikeDialog.onCancel. The base
 * class drops rapid repeat clicks and calls doClick in place of onClick.
 */
package app.ui.dialog;

import android.view.View;

import com.obbedex.app.weiget.dialog.bottomsheet.SuperLikeDialog;
import com.obbedex.app.weiget.dialog.bottomsheet.SuperLikeDialog_ViewBinding;

public class SuperLikeCancelListener extends butterknife.internal.DebouncingOnClickListener {

    public final SuperLikeDialog_ViewBinding binding;
    public final SuperLikeDialog             dialog;

    public SuperLikeCancelListener(SuperLikeDialog_ViewBinding $binding,
                                   SuperLikeDialog dialog) {
        this.binding = $binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCancel();
    }
}
