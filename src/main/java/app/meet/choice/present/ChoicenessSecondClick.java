/*
 * Click handler for a view bound through ChoicenessFragment_ViewBinding; DebouncingOnClickListener
 * filters repeated clicks, and each accepted click goes with its view to the fragment's
 * onViewClick2.
 */
package app.meet.choice.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.meet.choiceness.ChoicenessFragment;
import com.obbedex.app.ui.meet.choiceness.ChoicenessFragment_ViewBinding;

public class ChoicenessSecondClick extends DebouncingOnClickListener {
    public final ChoicenessFragment_ViewBinding binding;
    public final ChoicenessFragment fragment;

    public ChoicenessSecondClick(ChoicenessFragment_ViewBinding binding, ChoicenessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClick2(view);
    }
}
