package app.session;

import java.util.List;

public class UploadCompleteAction implements f.a.d.a_2 {
    public final UploadManager.MultiUploadListener listener;
    public final List results;
    public final UploadManager uploader;

    public UploadCompleteAction(UploadManager manager,
                                UploadManager.MultiUploadListener listener,
                                List results) {
        this.uploader = manager;
        this.listener = listener;
        this.results = results;
    }

    @Override
    public void run() throws Exception {
        if (listener != null) {
            listener.onAllComplete(results);
        }
    }
}
