/*
 * Callbacks the album presenter reports to: a file to show, null after a failure, or an album
 * after an apply request.
 */
package app.ui.watchpicture.handlers;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.AlbumRet;

import java.io.File;

public interface AlbumView extends ValueReceiver<AlbumPresenter>, MessageSink, LoadingDialogView {

    void showFile(File file);

    void showAlbum(AlbumRet album);
}
