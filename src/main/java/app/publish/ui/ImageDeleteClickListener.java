/*
 * Handles a tap on a child view inside an image row of the publish screen by removing that row
 * from the activity's image adapter.
 */
package app.publish.ui;

import android.view.View;

import com.obbedex.app.ui.activity.publish.PublishActActivity;

public class ImageDeleteClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final PublishActActivity activity;

    public ImageDeleteClickListener(PublishActActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        PublishActActivity.getImageAdapter(activity).removeAt(position);
        // The publish state is recomputed after the removal so that it reflects the shorter list.
        PublishActActivity.refreshPublishState(activity);
    }
}
