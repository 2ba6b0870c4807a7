/*
 * Result handler for the UploadPhoto request. On success it refreshes the profile through
 * UserProfileManager when the reply carries image infos. On failure it shows an alert whose reload
 * button resends the same photos through uploadCroppedPhotos.
 */
package app.ui.mine.listener;

import android.app.Dialog;

import app.http.ApiCallback;
import app.http.ApiException;
import app.session.UserProfileManager;
import app.ui.meet.dialog.ConfirmDialog;
import com.obbedex.app.R;
import com.obbedex.app.data.entity.v2.user.UploadPhoto;
import com.obbedex.app.data.model.ResultModel;
import com.obbedex.app.ui.mine.MineFragment;

import java.util.List;

public class PhotoUploadCallback extends ApiCallback<UploadPhoto.Ret> {
    public final MineFragment fragment;
    public final List photos;

    public PhotoUploadCallback(MineFragment fragment, Dialog dialog, List photos) {
        super(dialog);
        this.fragment = fragment;
        this.photos = photos;
    }

    @Override
    public void onSuccess(ResultModel<UploadPhoto.Ret> result) {
        // An empty reply, or one without image infos, still arrives as a success but triggers no
        // profile refresh.
        if (result.getData() != null && result.getData().getImageInfos() != null) {
            UserProfileManager.getInstance().fetchProfile();
        }
    }

    @Override
    public void onFailure(ApiException e) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(fragment.context);
        builder.setTitle(R.string.title_alert);
        builder.setMessage(R.string.message_upload_photo_request_failure);
        builder.setPositiveButton(R.string.text_ok, null);
        // Reload is the negative button, while OK carries a null listener.
        builder.setNegativeButton(R.string.text_reload, new AlbumUploadRetryDialogListener(this));
        builder.show();
    }
}
