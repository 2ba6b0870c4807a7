/*
 * Forwards a debounced click to PairedView.onViewClick, the same as PairedViewClickListener,
 * passing the clicked view along.
 */
package app.ui;

import android.view.View;

import com.obbedex.app.weiget.PairedView;
import com.obbedex.app.weiget.PairedView_ViewBinding;

public class PairedViewClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    public final PairedView_ViewBinding binding;
    public final PairedView view;

    public PairedViewClickListener2(PairedView_ViewBinding binding, PairedView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onViewClick(v);
    }
}
