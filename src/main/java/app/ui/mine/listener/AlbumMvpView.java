/*
 * View contract for the album screen: it receives the presenter, shows messages and a loading
 * dialog, and applies a successful photo edit.
 */
package app.ui.mine.listener;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.AlbumRet;

public interface AlbumMvpView extends ValueReceiver<AlbumEditView>, MessageSink, LoadingDialogView {
    void editPhoto(AlbumRet album, int index);
}
