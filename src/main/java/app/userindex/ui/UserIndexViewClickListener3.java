/*
 * Forwards clicks on a further bound view to UserIndexActivity.onViewClick, passing the clicked
 * view unchanged.
 */
package app.userindex.ui;

import android.view.View;

import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity_ViewBinding;

public class UserIndexViewClickListener3 extends butterknife.internal.DebouncingOnClickListener {

    public final UserIndexActivity_ViewBinding binding;
    public final UserIndexActivity activity;

    public UserIndexViewClickListener3(UserIndexActivity_ViewBinding binding, UserIndexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class filters out quick repeat taps before doClick, so each accepted
     * click reaches the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
