/*
 * Handles the reply to registering the face photo. Both outcomes close the loading dialog first.
 * On success the cached profile is refreshed and only the first returned image is inspected. If it
 * is recognised as the user's own, the activity's stored verify status is marked self and shown
 * again; otherwise a not-self message appears.
 */
package app.ui.auth.authstatus.callback;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v2.user.UploadPhoto;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;
import app.session.UserProfileManager;
import com.obbedex.app.ui.auth.authstatus.AuthStatusActivity;

import java.util.List;

public class UploadPhotoSubscriber extends ApiCallback<UploadPhoto.Ret> {
    public final UploadPhotoCallback parent;

    public UploadPhotoSubscriber(UploadPhotoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(ResultModel<UploadPhoto.Ret> model) {
        parent.activity.getLoadingView().dismiss();
        UserProfileManager.getInstance().fetchProfile();
        List<AlbumRet> infos = model.getData().getImageInfos();
        // A null or empty image list ends the handler quietly after the dismiss and the profile
        // refresh.
        if (infos != null && infos.size() > 0) {
            // Only a photo recognized as the user's own marks the status as self
            if (infos.get(0).isSelf()) {
                parent.activity.verifyStatus.setSelf(true);
                // Redraws from the activity's own verifyStatus object, which was just changed in
                // place.
                parent.activity.showVerifyStatus(parent.activity.verifyStatus);
                return;
            }
            // Later images in the list are never examined.
            parent.activity.handleCode(R.string.auth_status_upload_not_self);
        }
    }

    @Override
    public void onFailure(ApiException error) {
        parent.activity.getLoadingView().dismiss();
        parent.activity.handleMessage(error.describe());
    }
}
