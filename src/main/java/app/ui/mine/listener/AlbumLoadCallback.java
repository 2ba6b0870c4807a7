/*
 * Upload listener for a batch of picked pictures. On error it closes the loading view and offers a
 * reload that restarts uploadSelectedPictures with the same list. On onAllComplete it passes the
 * task results to uploadCroppedPhotos.
 */
package app.ui.mine.listener;

import app.session.UploadManager;
import app.ui.meet.dialog.ConfirmDialog;
import com.obbedex.app.R;
import com.obbedex.app.ui.mine.MineFragment;

import java.util.List;

public class AlbumLoadCallback extends UploadManager.MultiUploadListener {
    public final MineFragment fragment;
    /**
     * Kept so the reload button can resend the same picture list.
     */
    public final List list;

    public AlbumLoadCallback(MineFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fragment.getLoadingView().dismiss();
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(fragment.context);
        builder.setTitle(R.string.title_alert);
        builder.setMessage(R.string.message_upload_failure);
        builder.setPositiveButton(R.string.text_ok, null);
        // Reload is on the negative button, while OK carries a null listener.
        builder.setNegativeButton(R.string.text_reload, new AlbumReloadDialogListener(this));
        builder.show();
    }

    @Override
    public void onAllComplete(List<UploadManager.UploadTask> results) {
        super.onAllComplete(results);
        fragment.uploadCroppedPhotos(results);
    }
}
