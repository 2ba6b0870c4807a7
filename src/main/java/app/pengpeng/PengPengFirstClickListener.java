/*
 * Forwards clicks to the PengPeng page. The code matches PengPengSecondClickListener except for
 * the class name, so a change in behaviour belongs in both.
 */
package app.pengpeng;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.pengpeng.PengPengFragment;
import com.obbedex.app.ui.pengpeng.PengPengFragment_ViewBinding;

/**
 * Debounced click made with a PengPengFragment_ViewBinding; it passes the clicked view to
 * PengPengFragment.onViewClick.
 */
public class PengPengFirstClickListener extends DebouncingOnClickListener {
    public final PengPengFragment_ViewBinding binding;
    public final PengPengFragment fragment;

    public PengPengFirstClickListener(PengPengFragment_ViewBinding binding, PengPengFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so onViewClick alone decides what the tap does.
        fragment.onViewClick(view);
    }
}
