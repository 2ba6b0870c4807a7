/*
 * Forwards a debounced click to PairedView2.onViewClick, the same as PairedView2ClickListener,
 * passing the clicked view along.
 */
package app.ui;

import android.view.View;

import com.obbedex.app.weiget.PairedView2;
import com.obbedex.app.weiget.PairedView2_ViewBinding;

public class PairedView2ClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    public final PairedView2_ViewBinding binding;
    public final PairedView2 view;

    public PairedView2ClickListener2(PairedView2_ViewBinding binding, PairedView2 view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onViewClick(v);
    }
}
