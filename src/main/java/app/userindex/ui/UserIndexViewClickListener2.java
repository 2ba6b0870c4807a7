/*
 * Forwards clicks on another bound view to UserIndexActivity.onViewClick, with the same behaviour
 * as UserIndexViewClickListener.
 */
package app.userindex.ui;

import android.view.View;

import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity_ViewBinding;

public class UserIndexViewClickListener2 extends butterknife.internal.DebouncingOnClickListener {

    public final UserIndexActivity_ViewBinding binding;
    public final UserIndexActivity activity;

    public UserIndexViewClickListener2(UserIndexActivity_ViewBinding binding, UserIndexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * doClick runs only for clicks the debouncing base class lets through, so quick repeat taps
     * reach the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
