/*
 * Routes a debounced tap to the sex-choice fragment: the ButterKnife base class filters rapid
 * repeat taps and calls doClick, which passes the tapped view on to onViewClick to decide what
 * happens.
 */
package app.regist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.regist.ChooseSexFragment;
import com.obbedex.app.ui.regist.ChooseSexFragment_ViewBinding;

public class ChooseSexClickListener extends DebouncingOnClickListener {
    public final ChooseSexFragment_ViewBinding binding;
    public final ChooseSexFragment fragment;

    public ChooseSexClickListener(ChooseSexFragment_ViewBinding binding, ChooseSexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClick(v);
    }
}
