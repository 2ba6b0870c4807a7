package app.session;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens a download address that is not an APK (for example a store page) in the browser.
 */
public class OpenUrlTask implements Runnable {
    public final UpdateHelper.UpdateDownloadCallback owner;
    public final String url;

    public OpenUrlTask(UpdateHelper.UpdateDownloadCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UpdateHelper.UpdateDownloadCallback.getContext(owner).startActivity(intent);
    }
}
