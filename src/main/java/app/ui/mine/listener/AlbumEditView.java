/*
 * Presenter contract whose editPhoto requests a change to one album photo.
 */
package app.ui.mine.listener;

import base.ui.BasePresenter;
import com.obbedex.app.data.entity.AlbumRet;

public interface AlbumEditView extends BasePresenter {
    void editPhoto(AlbumRet album, int index);
}
