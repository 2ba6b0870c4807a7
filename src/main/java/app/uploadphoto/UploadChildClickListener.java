/*
 * Handles taps on child views inside the photo grid. Only the view with id iv_cross acts, and only
 * for a slot that already holds a photo: that slot is passed alone to showFiles, so its file
 * upload or photo save runs again.
 */
package app.uploadphoto;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obbedex.app.R;
import com.obbedex.app.data.model.UploadFileCache;
import com.obbedex.app.ui.uploadphoto.UploadPhotoActivity;

import java.util.Collections;

public class UploadChildClickListener implements OnItemChildClickListener {
    public final UploadPhotoActivity activity;
    public UploadChildClickListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the activity's adapter rather than the adapter passed in, so
        // position must index that adapter's list.
        BaseQuickAdapter<UploadFileCache, ?> adapter1 = UploadPhotoActivity.getAdapter(activity);
        UploadFileCache item = adapter1.getItem(position);
        switch (view.getId()) {
            case R.id.iv_cross:
                if (item.getFileMedia() != null) {
                    UploadPhotoActivity.getPresenter(activity).showFiles(Collections.singletonList(item));
                }
                break;
            default:
                break;
        }
    }
}
