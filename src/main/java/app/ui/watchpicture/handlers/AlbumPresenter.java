/*
 * Two album actions, each taking one album entry, called on the album screen's presenter.
 */
package app.ui.watchpicture.handlers;

import base.ui.BasePresenter;
import com.obbedex.app.data.entity.AlbumRet;

public interface AlbumPresenter extends BasePresenter {

    void uploadAlbum(AlbumRet album);

    void deleteAlbum(AlbumRet album);
}
