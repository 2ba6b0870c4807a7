/*
 * Applies a picture-selection result to an UploadPhotoView. Only the first chosen item is applied,
 * followed by prepareFor. A null or empty result applies null to the view's data instead.
 */
package app.ui;

import app.session.PictureHelper;

import com.obbedex.app.weiget.UploadPhotoView;

import java.util.List;

public class UploadPhotoCallback implements PictureHelper.PictureCallback {
    public final UploadPhotoView view;

    public UploadPhotoCallback(UploadPhotoView view) {
        this.view = view;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> list) {
        if ( list != null && list.size() > 0 ) {
            UploadPhotoView.applyData(this.view, list.get(0));
            UploadPhotoView.prepareFor(this.view);
        } else {
            UploadPhotoView.applyData(this.view, null);
        }
    }
}
