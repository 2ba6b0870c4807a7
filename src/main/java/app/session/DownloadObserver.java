package app.session;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reports the downloaded APK (or the failure) to XUpdate and keeps the subscription so the
 * download can be cancelled.
 */
public class DownloadObserver implements Observer<File> {
    public final UpdateHelper.UpdateDownloadCallback owner;
    public final IUpdateHttpService.DownloadCallback callback;

    public DownloadObserver(UpdateHelper.UpdateDownloadCallback owner, IUpdateHttpService.DownloadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        UpdateHelper.UpdateDownloadCallback.setDisposable(owner, d);
    }

    @Override
    public void onNext(File file) {
        callback.onSuccess(file);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
    }
}
