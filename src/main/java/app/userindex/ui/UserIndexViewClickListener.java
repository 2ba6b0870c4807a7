/*
 * Forwards clicks on a bound view to UserIndexActivity.onViewClick, passing the clicked view.
 */
package app.userindex.ui;

import android.view.View;

import com.obbedex.app.ui.userindex.UserIndexActivity;
import com.obbedex.app.ui.userindex.UserIndexActivity_ViewBinding;

public class UserIndexViewClickListener extends butterknife.internal.DebouncingOnClickListener {

    public final UserIndexActivity_ViewBinding binding;
    public final UserIndexActivity activity;

    public UserIndexViewClickListener(UserIndexActivity_ViewBinding binding, UserIndexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only for clicks it does not treat as
     * repeats, so quick double taps reach the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
