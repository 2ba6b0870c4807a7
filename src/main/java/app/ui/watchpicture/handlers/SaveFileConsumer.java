/*
 * Receives the downloaded file on the main thread and hands it, with the album entry it was
 * fetched for, to the presenter's apply request for that file.
 */
package app.ui.watchpicture.handlers;

import com.obbedex.app.data.entity.AlbumRet;

import java.io.File;

public class SaveFileConsumer implements io.reactivex.functions.Consumer<File> {

    public final AlbumPresenterImpl presenter;
    public final AlbumRet ret;

    public SaveFileConsumer(AlbumPresenterImpl presenter, AlbumRet ret) {
        this.presenter = presenter;
        this.ret = ret;
    }

    @Override
    public void accept(File file) throws Exception {
        AlbumPresenterImpl.saveAndUpload(presenter, ret, file);
    }
}
