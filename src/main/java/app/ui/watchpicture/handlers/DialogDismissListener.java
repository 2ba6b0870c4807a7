package app.ui.watchpicture.handlers;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final AlbumPresenterImpl presenter;
    public final io.reactivex.disposables.Disposable disposable;

    public DialogDismissListener(AlbumPresenterImpl presenter, io.reactivex.disposables.Disposable disposable) {
        this.presenter = presenter;
        this.disposable = disposable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Each dismissal of the loading dialog disposes the handle from uploadAlbum, unless
        // it is already disposed.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
