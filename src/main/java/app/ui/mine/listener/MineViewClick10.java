/*
 * Debounced click listener for one bound view of MineFragment; the ButterKnife base class drops
 * rapid repeat clicks before doClick runs.
 */
package app.ui.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.obbedex.app.ui.mine.MineFragment;
import com.obbedex.app.ui.mine.MineFragment_ViewBinding;

public class MineViewClick10 extends DebouncingOnClickListener {
    public final MineFragment_ViewBinding binding;
    public final MineFragment fragment;

    public MineViewClick10(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view on, so onViewClick tells bindings apart by it.
        this.fragment.onViewClick(view);
    }
}
