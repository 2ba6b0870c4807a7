/*
 * Handles the reply to the apply request that follows a picture download, and holds the downloaded
 * file. On success the file is passed to showFile.
 */
package app.ui.watchpicture.handlers;

import android.app.Dialog;

import com.obbedex.app.data.entity.v1.meet.PhotoApply;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;
import com.obbedex.app.util.FileUtils;

import java.io.File;

public class PhotoUploadCallback extends ApiCallback<PhotoApply.Ret> {

    public final File file;
    public final AlbumPresenterImpl presenter;

    public PhotoUploadCallback(AlbumPresenterImpl presenter,
                               Dialog dialog,
                               File file) {
        super(dialog);
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public void onSuccess(ResultModel<PhotoApply.Ret> model) {
        AlbumPresenterImpl.getView(this.presenter).showFile(this.file);
    }

    @Override
    public void onFailure(ApiException ex) {
        // On failure the file is deleted and showFile gets null, so the view does not keep a
        // removed file. Only then is the message shown.
        FileUtils.deleteFile(this.file);
        AlbumPresenterImpl.getView(this.presenter).showFile((File) null);
        AlbumPresenterImpl.getView(this.presenter).handleMessage(ex.describe());
    }
}
