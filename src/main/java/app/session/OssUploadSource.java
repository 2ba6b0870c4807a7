/*
 * Performs one OSS upload per subscription. It builds an OSSClient from the STS credentials and
 * endpoint, makes a unique object key under the credentials' base path, emits an UploadTask in
 * START status and starts an async put. That one UploadTask is then changed and re-emitted by
 * UploadProgressListener and UploadCompletedCallback on the SDK's threads.
 */
package app.session;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obbedex.app.data.entity.v1.user.OssInfo;

import java.io.File;
import java.util.UUID;

public class OssUploadSource implements io.reactivex.ObservableOnSubscribe<UploadManager.UploadTask> {
    public final OssUploadFunction request;
    public final OssInfo.Ret credentials;

    public OssUploadSource(OssUploadFunction request, OssInfo.Ret ossRet) {
        this.request = request;
        this.credentials = ossRet;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<UploadManager.UploadTask> emitter) throws Exception {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000); // 连接超时
        conf.setSocketTimeout(15000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(
                credentials.getAccessKeyId(), credentials.getSecretKeyId(), credentials.getSecurityToken());

        // endpoint 设置！
        OSSClient client = new OSSClient(UploadManager.getContext(request.uploader), credentials.getEndpoint(), provider, conf);

        File file = request.file;
        // The extension is the text after the last dot: "cat.png" gives "png" and "a.tar.gz" gives
        // "gz". A name with no dot keeps the extension empty, so the key ends in a bare dot.
        String[] sp = file.getName().split("\\.");
        String extension = "";
        if (sp.length > 1) {
            extension = sp[sp.length - 1];
        }
        // Milliseconds plus a random UUID give each key its own name even when the same file name
        // is uploaded twice.
        String name = System.currentTimeMillis() + "-" + UUID.randomUUID().toString() + "." + extension;

        // 按上传类型加目录前缀
        switch (request.type) {
            case 1:
                name = "face/" + name;
                break;
            case 2:
                name = "album/" + name;
                break;
            case 3:
                name = "auth/" + name;
                break;
            case 4:
                name = "complaint/" + name;
                break;
            case 5:
                name = "active/" + name;
                break;

        }
        // Example: type 2 with "cat.png" gives basePath + "album/<millis>-<uuid>.png"; a type
        // outside 1 to 5 gets no folder.
        String key = credentials.getBasePath() + name;

        PutObjectRequest ossPutRequest = new PutObjectRequest(credentials.getBucket(), key, file.toString());

        UploadManager.UploadTask task
                = new UploadManager.UploadTask(ossPutRequest, file, credentials.getBucket(), key, UploadManager.UploadTask.STATUS_START);
        // START is emitted before the progress callback is attached and the put begins, so it
        // reaches the emitter before any progress or result.
        emitter.onNext(task);
        ossPutRequest.setProgressCallback(new UploadProgressListener(this, task, emitter));
        client.asyncPutObject(ossPutRequest, new UploadCompletedCallback(this, client, task, emitter));
    }
}
