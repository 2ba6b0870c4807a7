/*
 * Downloads an album picture to a new file and emits that file, or fails with one fixed message.
 * It fetches the album URL with a size suffix based on the screen dimensions, streams the body
 * into a uniquely named file in the download directory, and removes the file if writing fails.
 * uploadAlbum runs it on an IO scheduler, so the blocking execute call stays off the main thread.
 */
package app.ui.watchpicture.handlers;

import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.data.model.PictureSize;
import app.ui.ScreenUtil;
import app.http.RetrofitClient;
import app.net.base.UrlDownloadService;
import com.obbedex.app.util.FileUtils;
import app.util.FormatUtils;

import okhttp3.ResponseBody;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import retrofit2.Response;

public class DownloadPictureTask implements io.reactivex.ObservableOnSubscribe<File> {

    public final AlbumPresenterImpl presenter;
    public final AlbumRet ret;

    public DownloadPictureTask(AlbumPresenterImpl presenter, AlbumRet ret) {
        this.presenter = presenter;
        this.ret = ret;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<File> emitter) throws Exception {
        UrlDownloadService downloadService = RetrofitClient.getInstance(AlbumPresenterImpl.getContext(this.presenter))
                .create(UrlDownloadService.class);
        // The PictureSize builder is appended through string concatenation. Its toString, set to
        // max with screen width and height, therefore forms the tail of the URL.
        retrofit2.Call<ResponseBody> body = downloadService.fetchUrl(ret.getUrl() + PictureSize.newInstance()
                .max().w(ScreenUtil.screenWidth).h(ScreenUtil.screenHeight));

        ResponseBody bodyValue;
        InputStream inputStream = null;
        Response<ResponseBody> response;
        BufferedOutputStream output = null;
        try {

            response = body.execute();
            if (!response.isSuccessful()) {
                throw new Exception();
            }
            bodyValue = response.body();
            inputStream = bodyValue.byteStream();
            File location = FileUtils.getDownloadDir(AlbumPresenterImpl.getContext(this.presenter));
            if (!location.exists()) {
                location.mkdirs();
            }
            // The name joins the current milliseconds and eight random characters, so two
            // downloads in the same millisecond still differ unless the random part repeats.
            File file = new File(location, System.currentTimeMillis() + "-" + FormatUtils.randomString(8));
            byte[] data = new byte[8192];
            int count;
            try {
                output = new BufferedOutputStream(new FileOutputStream(file));
                // Each read fills at most 8192 bytes, and only the count read is written. For
                // example, reads returning 8192, 8192 and 3616 bytes write exactly 20000 bytes.
                while ((count = inputStream.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                // 完成下载
                output.flush();
                emitter.onNext(file);
            } catch (Exception ex) {
                // A partly written file is deleted before the error goes on to the outer catch.
                FileUtils.deleteFile(file);
                throw ex;
            } finally {
                if (output != null) {
                    output.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            }

        } catch (Exception ex) {
            // Every failure, including an unsuccessful response, is rethrown with the same fixed
            // message while the subscriber is still there. The cause is not kept.
            if (emitter.isDisposed()) {
                return;
            }
            throw new Exception("加载失败");
        }
    }
}
