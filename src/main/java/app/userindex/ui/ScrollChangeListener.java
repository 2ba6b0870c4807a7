/*
 * Refreshes the activity's title bar on every scroll change of the view it is attached to. The
 * scroll offsets are ignored here.
 */
package app.userindex.ui;

import android.view.View;

import com.obbedex.app.ui.userindex.UserIndexActivity;

public class ScrollChangeListener implements View.OnScrollChangeListener {

    public final UserIndexActivity activity;

    public ScrollChangeListener(UserIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        UserIndexActivity.invokeUpdateTitleBar(activity);
    }
}
