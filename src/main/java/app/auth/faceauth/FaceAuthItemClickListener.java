/*
 * Handles a tap on an item in FaceAuthActivity's image list. It records which item was tapped,
 * then opens the picture picker. The picker's result goes through PhotoPickCallback and
 * ShowPickedPhotoTask into the presenter's upload.
 */
package app.auth.faceauth;

import android.view.View;

import app.session.PictureHelper;
import com.obbedex.app.ui.auth.faceauth.FaceAuthActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class FaceAuthItemClickListener implements OnItemClickListener {
    public final FaceAuthActivity activity;

    public FaceAuthItemClickListener(FaceAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> multipleItemAdapter, View view, int index) {
        // The tapped item is stored on the activity before the picker opens, so it is still there
        // when the picker result comes back later.
        activity.pendingImage = activity.adapter.getItem(index);
        PictureHelper.openPicker(activity, false, 1, null, new PhotoPickCallback(this));
    }
}
