/*
 * Defines the face-auth presenter: it loads the user's images, uploads a picked photo and submits
 * an auth request with the chosen image ids.
 */
package app.auth.faceauth;

import base.ui.BasePresenter;

import java.io.File;
import java.util.List;

public interface FaceAuthPresenter extends BasePresenter {

    /**
     * 加载图片列表
     */
    void loadImages();

    /**
     *  提交认证
     */
    void submitAuth(int authType, Integer authSubType, int imageType, List<Integer> imageIdList);

    /**
     * 上传照片
     */
    void uploadPhoto(File avatarFile);
}
