/*
 * Loads the next page of the profile's list when run, unless the refresh layout is already
 * loading, so repeated runs do not start overlapping page loads.
 */
package app.userindex.ui;

import com.obbedex.app.ui.userindex.UserIndexActivity;

public class RefreshRunnable implements Runnable{

    public final UserIndexActivity activity;

    public RefreshRunnable(UserIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.mSrlRefresh.isLoading()) {
            activity.onLoadMore(activity.mSrlRefresh);
        }        //自动加载下一页数据
    }
}
