/*
 * Carries out album actions over MeetApi and reports back through AlbumView. uploadAlbum downloads
 * the picture on an IO thread with DownloadPictureTask. On the main thread, SaveFileConsumer then
 * passes the file to applyDownloadedPhoto, which sends an apply request with code 3 and lets
 * PhotoUploadCallback show or delete the file. deleteAlbum sends the same request with code 1 and
 * PhotoApplyCallback. The static accessors give those helper classes the context and view.
 */
package app.ui.watchpicture.handlers;

import android.app.Dialog;
import android.content.Context;

import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.entity.v1.meet.PhotoApply;
import app.api.request.MeetApi;

import java.io.File;

public class AlbumPresenterImpl implements AlbumPresenter {

    public final Context context;
    public final com.trello.rxlifecycle3.LifecycleTransformer retrofit;
    public final AlbumView view;
    public final MeetApi photoApi;

    public AlbumPresenterImpl(Context context,
                              com.trello.rxlifecycle3.LifecycleTransformer retrofit,
                              AlbumView view) {
        this.context = context;
        this.retrofit = retrofit;
        this.view = view;
        // The API is built before the presenter is handed to the view, so any call made back from
        // accept finds it set.
        this.photoApi = new MeetApi(this.retrofit);
        this.view.accept(this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void uploadAlbum(AlbumRet album) {
        Dialog dialog = this.view.showLoading(true);
        dialog.show();
        io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.create(new DownloadPictureTask(this, album))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SaveFileConsumer(this, album),
                        new SaveErrorConsumer(this, dialog));
        // Any dismissal of the loading dialog disposes the download subscription, after which
        // neither consumer is called.
        dialog.setOnDismissListener(new DialogDismissListener(this, disposable));
    }

    public final void applyDownloadedPhoto(AlbumRet album, File file) {
        this.photoApi.applyPhoto(new PhotoApply.Req(album.getId(), 3),
                new PhotoUploadCallback(this, this.view.showLoading(true), file));
    }

    @Override
    public void deleteAlbum(AlbumRet album) {
        this.photoApi.applyPhoto(new PhotoApply.Req(
                        album.getId(), 1),
                new PhotoApplyCallback(this, this.view.showLoading(true),
                        album));
    }

    public static void saveAndUpload(AlbumPresenterImpl presenter, AlbumRet ret, File file) {
        presenter.applyDownloadedPhoto(ret, file);
    }

    public static Context getContext(AlbumPresenterImpl presenter) {
        return presenter.context;
    }

    public static AlbumView getView(AlbumPresenterImpl presenter) {
        return presenter.view;
    }
}
