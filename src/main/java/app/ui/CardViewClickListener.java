/*
 * Routes clicks on a MeetCardView2 child through ButterKnife's debouncing base, which drops repeat
 * clicks until the main loop runs again, and passes the clicked view to the card's onViewClick.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obbedex.app.weiget.MeetCardView2;
import com.obbedex.app.weiget.MeetCardView2_ViewBinding;

public class CardViewClickListener extends DebouncingOnClickListener {
    public final MeetCardView2_ViewBinding binding;
    public final MeetCardView2 cardView;

    public CardViewClickListener(MeetCardView2_ViewBinding binding, MeetCardView2 view) {
        this.binding = binding;
        cardView = view;
    }

    @Override
    public void doClick(View view) {
        cardView.onViewClick(view);
    }
}
