/*
 * Click listener that asks the held BaseLoadingActivity to run loadData again, serving as a retry
 * action.
 */
package base.ui;

import android.view.View;

import com.obbedex.app.base.BaseLoadingActivity;

public class ActivityRetryClickListener implements View.OnClickListener {
    public final BaseLoadingActivity activity;

    public ActivityRetryClickListener(BaseLoadingActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
    }
}
