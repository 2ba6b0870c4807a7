/*
 * Debounced click handler for the grade screen; doClick ignores the tapped view and always calls
 * the fragment's onBtnBuy, so every view it is attached to triggers the same buy action.
 */
package app.regist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.regist.GradeFragment;
import com.obbedex.app.ui.regist.GradeFragment_ViewBinding;

public class GradeClickListener extends DebouncingOnClickListener {
    public final GradeFragment_ViewBinding binding;
    public final GradeFragment fragment;

    public GradeClickListener(GradeFragment_ViewBinding binding, GradeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onBtnBuy();
    }
}
