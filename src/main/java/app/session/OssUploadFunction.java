/*
 * flatMap step of UploadManager.uploadFile: each OSS credential value becomes an Observable backed
 * by OssUploadSource, which reads this object's file, type and manager. subscribeOn(io) keeps
 * client setup and the upload start off the caller's thread.
 */
package app.session;

import com.obbedex.app.data.entity.v1.user.OssInfo;

import java.io.File;

public class OssUploadFunction implements io.reactivex.functions.Function<OssInfo.Ret, io.reactivex.ObservableSource<UploadManager.UploadTask>> {
    public final UploadManager uploader;
    public final File file;
    public final int type;

    public OssUploadFunction(UploadManager manager, File file, int type) {
        this.uploader = manager;
        this.file = file;
        this.type = type;
    }

    @Override
    public io.reactivex.ObservableSource<UploadManager.UploadTask> apply(OssInfo.Ret ossInfo) throws Exception {
        return io.reactivex.Observable.create(new OssUploadSource(this, ossInfo)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
