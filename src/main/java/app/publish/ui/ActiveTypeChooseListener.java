/*
 * Item click handler for the activity type chooser. The tapped item is taken from the adapter
 * given to the constructor, not from the adapter parameter of the callback.
 */
package app.publish.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obbedex.app.ui.activity.publish.ActiveTypeChooseActivity;
import app.ui.adapter.activity.ActivityTypeAdapter;

/**
 * Returns the chosen activity type to the caller and closes the chooser.
 */
public class ActiveTypeChooseListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final ActiveTypeChooseActivity activity;
    public final ActivityTypeAdapter adapter;

    public ActiveTypeChooseListener(ActiveTypeChooseActivity activity, ActivityTypeAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent data = new Intent();
        // The chosen item goes under the extra key "data", so the screen that launched the chooser
        // must read that key from the result intent.
        data.putExtra("data", this.adapter.getItem(position));
        // The result is set before finish so that it goes back when the chooser closes.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
