/*
 * Ends a failed download by closing the loading dialog, showing the error's message and clearing
 * the view's file with null. Dismissing the dialog also fires its dismiss listener, which disposes
 * the download.
 */
package app.ui.watchpicture.handlers;

import android.app.Dialog;

import java.io.File;

public class SaveErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    public final AlbumPresenterImpl presenter;
    public final Dialog dialog;

    public SaveErrorConsumer(AlbumPresenterImpl presenter, Dialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        dialog.dismiss();
        AlbumPresenterImpl.getView(presenter).handleMessage(e.getMessage());
        AlbumPresenterImpl.getView(presenter).showFile((File) null);
    }
}
