/*
 * Dismiss hook that cancels a pending RxJava subscription when its dialog closes, so the work tied
 * to that Disposable stops with the dialog.
 */
package app.ui.mine.listener;

import android.content.DialogInterface;

import com.obbedex.app.ui.mine.MineFragment;

import io.reactivex.disposables.Disposable;

public class AlbumDismissListener implements DialogInterface.OnDismissListener {
    public final MineFragment fragment;
    public final Disposable disposable;

    public AlbumDismissListener(MineFragment fragment, Disposable disposable) {
        this.fragment = fragment;
        this.disposable = disposable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A null handle, or one already disposed, is skipped, so dispose runs at most once from
        // here.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }
}
