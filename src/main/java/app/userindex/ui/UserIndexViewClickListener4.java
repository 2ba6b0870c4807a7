/*
 * Forwards clicks on one more bound view to UserIndexActivity.onViewClick, the same way as the
 * other three listeners.
 */
package app.userindex.ui;

import android.view.View;

import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity_ViewBinding;

public class UserIndexViewClickListener4 extends butterknife.internal.DebouncingOnClickListener {

    public final UserIndexActivity_ViewBinding binding;
    public final UserIndexActivity activity;

    public UserIndexViewClickListener4(UserIndexActivity_ViewBinding binding, UserIndexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * doClick is reached only for clicks the debouncing base class does not drop as repeats.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
