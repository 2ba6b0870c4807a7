package app.complaint;

import app.session.UploadManager;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import base.ui.ValueReceiver;

public interface ComplaintView
        extends ValueReceiver<ComplaintPresenter>,
        MessageSink,
        LoadingDialogView {

    void onSubmitSuccess();

    void showUploadResult(UploadManager.UploadTask task);
}
