/*
 * Handles the reply to the apply request that deleteAlbum sends with code 1. On success the same
 * album entry is passed to the view's showAlbum. On failure the exception's description is shown
 * through handleMessage. The dialog is given to the ApiCallback base.
 */
package app.ui.watchpicture.handlers;

import android.app.Dialog;

import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v1.meet.PhotoApply;
import com.obbedex.app.data.model.ResultModel;
import app.http.ApiCallback;
import app.http.ApiException;

public class PhotoApplyCallback extends ApiCallback<PhotoApply.Ret> {

    public final AlbumPresenterImpl presenter;
    public final AlbumRet ret;

    public PhotoApplyCallback(AlbumPresenterImpl presenter,
                              Dialog dialog, AlbumRet ret) {
        super(dialog);
        this.presenter = presenter;
        this.ret = ret;
    }

    @Override
    public void onSuccess(ResultModel<PhotoApply.Ret> model) {
        AlbumPresenterImpl.getView(this.presenter).showAlbum(this.ret);
    }

    @Override
    public void onFailure(ApiException ex) {
        AlbumPresenterImpl.getView(this.presenter).handleMessage(ex.describe());
    }
}
