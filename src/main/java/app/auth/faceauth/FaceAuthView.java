/*
 * Defines what the face-auth screen must do. Besides receiving its presenter, showing messages and
 * showing loading, it displays the image list, a single newly uploaded image and the submit
 * success state.
 */
package app.auth.faceauth;

import base.ui.ValueReceiver;
import app.ui.loading.LoadingDialogView;
import app.ui.loading.MessageSink;
import com.obbedex.app.data.entity.BaseImageRet;

import java.util.List;

public interface FaceAuthView extends
        ValueReceiver<FaceAuthPresenter>, MessageSink, LoadingDialogView {


    /**
     * 显示图片列表
     */
    void showImages(List<BaseImageRet> list);

    /**
     * 显示单张图片
     */
    void showImage(BaseImageRet pendingImage);

    /**
     * 显示提交成功
     */
    void showAuthSuccess();
}
