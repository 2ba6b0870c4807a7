/*
 * Debounced click handler for the next button of the sex choice screen, built with the view
 * binding and the activity; each click that the butterknife base class lets through is forwarded
 * to the activity's onNext.
 */
package app.sexchoose;

import android.view.View;

import com.obbedex.app.ui.sexchoose.SexChooseActivity;
import com.obbedex.app.ui.sexchoose.SexChooseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class NextClickListener extends DebouncingOnClickListener {
    public final SexChooseActivity_ViewBinding binding;
    public final SexChooseActivity activity;
    public NextClickListener(SexChooseActivity_ViewBinding binding, SexChooseActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onNext();
    }
}
