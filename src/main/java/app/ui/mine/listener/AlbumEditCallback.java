/*
 * Result handler for one EditPhoto request. It keeps the album and the int value that was sent; on
 * success it replays both into the view's editPhoto, and on failure it forwards the error text to
 * handleMessage.
 */
package app.ui.mine.listener;

import android.app.Dialog;

import app.http.ApiCallback;
import app.http.ApiException;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v2.user.EditPhoto;
import com.obbedex.app.data.model.ResultModel;

public class AlbumEditCallback extends ApiCallback<EditPhoto.Ret> {
    public final AlbumRet album;
    public final AlbumPresenter presenter;
    public final int index;

    public AlbumEditCallback(AlbumPresenter presenter, Dialog view, AlbumRet album, int index) {
        // The dialog goes to ApiCallback, and AlbumPresenter passes the view's loading view here.
        super(view);
        this.presenter = presenter;
        this.album = album;
        this.index = index;
    }

    @Override
    public void onSuccess(ResultModel<EditPhoto.Ret> result) {
        AlbumPresenter.getView(presenter).editPhoto(album, index);
    }

    @Override
    public void onFailure(ApiException e) {
        AlbumPresenter.getView(presenter).handleMessage(e.describe());
    }
}
