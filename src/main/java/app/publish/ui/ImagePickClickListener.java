package app.publish.ui;

import android.view.View;

import app.session.PictureHelper;
import com.obbedex.app.ui.activity.publish.PublishActActivity;

/**
 * Opens the picture picker when the "add" item (view type 1) is clicked,
 * allowing up to four pictures in total.
 */
public class ImagePickClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final PublishActActivity activity;

    public ImagePickClickListener(PublishActActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int viewType = adapter.getItemViewType(position);
        // Only view type 1 opens the picker; clicks on other items do nothing.
        if (viewType == 1) {
            // The picker limit is what is left of four. For example, with one picture already
            // added the picker allows three more.
            PictureHelper.openPicker(activity, false, 4 - PublishActActivity.getImages(activity).size(), null, new UploadResultCallback(this));
        }
    }
}
