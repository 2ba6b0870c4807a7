package app.ui.watchpicture.handlers;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final AlbumPresenterImpl presenter;
    public final f.a.b.b_2 disposable;

    public DialogDismissListener(AlbumPresenterImpl presenter, f.a.b.b_2 disposable) {
        this.presenter = presenter;
        this.disposable = disposable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Each dismissal of the loading dialog calls b() on the handle from uploadAlbum, unless
        // a() already returns true.
        if (!disposable.a()) {
            disposable.b();
        }
    }
}
