/*
 * Error step of UploadManager.uploadFiles: the first failed upload ends the merged stream, and
 * this forwards that error to the listener if one was given. onAllComplete is then not called.
 */
package app.session;

public class UploadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public final UploadManager.MultiUploadListener listener;
    public final UploadManager uploader;
    public UploadErrorConsumer(UploadManager manager, UploadManager.MultiUploadListener listener) {
        this.uploader = manager;
        this.listener = listener;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (listener != null) {
            listener.onError(throwable);
        }
    }
}
