package app.session;

import com.obbedex.app.data.entity.v1.user.OssInfo;

import java.io.File;

public class OssUploadFunction implements f.a.d.f_2<OssInfo.Ret, f.a.n_2<UploadManager.UploadTask>> {
    public final UploadManager uploader;
    public final File file;
    public final int type;

    public OssUploadFunction(UploadManager manager, File file, int type) {
        this.uploader = manager;
        this.file = file;
        this.type = type;
    }

    /**
     * Each call creates a new source. Every credentials value received therefore starts its own
     * upload of the same file.
     */
    @Override
    public f.a.n_2<UploadManager.UploadTask> apply(OssInfo.Ret ossInfo) throws Exception {
        return f.a.k_2.a(new OssUploadSource(this, ossInfo)).b(f.a.h.b_2.b());
    }
}
