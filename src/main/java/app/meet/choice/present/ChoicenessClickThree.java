/*
 * Click handler for a view bound through ChoicenessFragment_ViewBinding; DebouncingOnClickListener
 * filters repeated clicks, and each accepted click is passed with its view to
 * ChoicenessFragment.onViewClick.
 */
package app.meet.choice.present;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.ui.meet.choiceness.ChoicenessFragment;
import com.obbedex.app.ui.meet.choiceness.ChoicenessFragment_ViewBinding;

public class ChoicenessClickThree extends DebouncingOnClickListener {
    public final ChoicenessFragment_ViewBinding binding;
    public final ChoicenessFragment fragment;

    public ChoicenessClickThree(ChoicenessFragment_ViewBinding binding, ChoicenessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClick(view);
    }
}
