/*
 * Delivers the picker's result to the web page's pending file request held by the chrome client.
 * The first chosen file becomes a single file URI, and an empty or null result sends null.
 */
package app.ui.web.handlers;

import android.net.Uri;

import app.session.PictureHelper;

import com.obbedex.app.ui.web.WebActivity;

import java.util.List;

//	=============文件上传回调============

public class WebFileChooseCallback implements PictureHelper.PictureCallback {
    public final WebActivity.FileChooserChromeClient holder;

    public WebFileChooseCallback(WebActivity.FileChooserChromeClient holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(List<PictureHelper.MediaItem> result) {
        // 将选择的文件回传给网页，未选择时回传空值
        if (result != null && result.size() > 0) {
            // Delivery happens only while a request is pending, and if two files are picked only
            // the first is sent.
            if (WebActivity.FileChooserChromeClient.getFilePathCallback(holder) != null) {
                WebActivity.FileChooserChromeClient.getFilePathCallback(holder).onReceiveValue(new Uri[]{Uri.fromFile(result.get(0).getFile())});
                // Cleared after delivery so the same request is never answered twice.
                WebActivity.FileChooserChromeClient.setFilePathCallback(holder, null);
            }
        } else if (WebActivity.FileChooserChromeClient.getFilePathCallback(holder) != null) {
            WebActivity.FileChooserChromeClient.getFilePathCallback(holder).onReceiveValue(null);
            WebActivity.FileChooserChromeClient.setFilePathCallback(holder, null);
        }
    }
}
