package app.complaint;

import app.session.UploadManager;

public class UploadCallback extends UploadManager.UploadListener {

    public final ComplaintPresenterImpl presenter;

    public UploadCallback(ComplaintPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        ComplaintPresenterImpl.getView(presenter).getLoadingView().dismiss();
    }

    @Override
    public void onSuccess(UploadManager.UploadTask task) {
        super.onSuccess(task);
        ComplaintPresenterImpl.getView(presenter).showUploadResult(task);
    }
}
