/*
 * Contract for the upload photo screen: it receives the presenter, shows messages and a loading
 * dialog, and is given the choose-photo result and each change to a slot's status.
 */
package app.uploadphoto;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.v1.reg.RegChoosePhoto;
import com.obbedex.app.data.model.UploadFileCache;

public interface UploadPresenter extends ValueReceiver<UploadView>, MessageSink, LoadingDialogView {
    void onPhotosChosen(RegChoosePhoto.Ret photos);

    void onFileUpdated(UploadFileCache file);
}
