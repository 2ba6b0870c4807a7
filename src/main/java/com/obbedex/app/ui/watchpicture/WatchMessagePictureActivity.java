/*
 * Shows one chat message's image full screen; start hands the message over through the static
 * message field. loadImage picks the best local file: the element's own path first, else the
 * downloaded original, large or thumbnail image. If only a thumbnail or nothing is local,
 * downloadImage fetches the type-2 image with PictureDownloadCallback, and reloadImage lets
 * loadImage run again. Tap and long-press listeners receive this activity. showSaveDialog offers
 * one save item, and saveImageToGallery copies the file to the picture folder and registers it
 * with MediaStore.
 */
package com.obbedex.app.ui.watchpicture;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import base.ui.BasePresenter;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.data.model.IMMessage;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.luck.picture.lib.photoview.PhotoView;
import com.tencent.imsdk.v2.V2TIMImageElem;

import app.imageloader.GlideImageEngine;
import app.imagestorage.ImageStorage;
import app.ui.watchpicture.handlers.PictureClickListener;
import app.ui.watchpicture.handlers.PictureDeleteConfirmListener;
import app.ui.watchpicture.handlers.PictureDownloadCallback;
import app.ui.watchpicture.handlers.PictureLongClickListener;

import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.common.AppConfig;
import common.kit.app.util.TimeFormatter;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.shared.core.util.file.FileCopyUtils;

import java.io.File;

/**
 * 浏览消息图片的界面，例如聊天记录里面图片浏览的界面
 */

public class WatchMessagePictureActivity extends BaseActivity {

    /**
     * Set by start rather than carried in the intent; initTitleBar, loadImage and downloadImage
     * read it.
     */
    public static IMMessage message;

    public File imageFile;
    /**
     * -1 means loadImage found no local file. 0, 2 and 1 mark the origin, large and thumbnail
     * files it chose.
     */
    public int imageType = -1;

    public View loadingLayout;
    public PhotoView image;

    /**
     * While true, downloadImage returns at once. This class sets it true; only setLoading changes
     * it afterwards.
     */
    public boolean loading;
    /**
     * Read from the INTENT_EXTRA_MENU extra, defaulting to true when the extra is absent.
     */
    public boolean showMenu;

    public static void start(Context context, IMMessage message, View sourceView, boolean showMenu) {
        WatchMessagePictureActivity.message = message;

        Intent intent = new Intent(context, WatchMessagePictureActivity.class);
        intent.putExtra("INTENT_EXTRA_MENU", showMenu);

        // The scene transition needs both a source view and an Activity context; otherwise the
        // screen opens plainly.
        if (sourceView != null && context instanceof Activity) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, sourceView, ResourceUtils.getString(R.string.transition_image));
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_message_picture;
    }

    /**
     * Gives the content root the same transition name start uses for the source view. The
     * container transform targets that root for both enter and return, over 400 ms.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 设置共享元素过渡动画
        findViewById(android.R.id.content).setTransitionName(ResourceUtils.getString(R.string.transition_image));
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());

        Transition transition = new MaterialContainerTransform();
        transition.addTarget(android.R.id.content);
        transition.setDuration(400L);
        getWindow().setSharedElementEnterTransition(transition);
        getWindow().setSharedElementReturnTransition(transition);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        readMenuExtra();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        bindImageListeners(image);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        IMMessage message = WatchMessagePictureActivity.message;
        // With no message the title is left as it is.
        if (message == null) {
            return;
        }
        super.setTitle(getString(R.string.picture_title_1, TimeFormatter.format(message.getTimestamp())));
    }

    @Override
    public void bindEvents() {
        loadImage();
        // An imageType still at -1 means loadImage found nothing locally, so the large (type 2)
        // image is downloaded.
        if (imageType == -1) {
            downloadImage(2);
        }
    }

    /**
     * The element's own path wins if that file exists. Otherwise the image list is scanned, and
     * the first existing file among original, large and thumbnail is used. Example: with only the
     * large and thumbnail files present, largeFile is chosen and imageType becomes 2. If several
     * entries share a type, the last one in the list wins.
     */
    public final void loadImage() {
        V2TIMImageElem imageElem = message.getImageElem();
        if (imageElem != null) {
            boolean tryLoadOriginal = true;

            if (!TextUtils.isEmpty(imageElem.getPath())) {
                File f = new File(imageElem.getPath());
                if (f.exists()) {
                    imageFile = f;
                    imageType = 0;
                    tryLoadOriginal = false;
                }
            }

            if (tryLoadOriginal) {
                if (imageElem.getImageList() != null) {
                    File originFile = null;
                    File largeFile = null;
                    File thumbFile = null;
                    for (V2TIMImageElem.V2TIMImage image : imageElem.getImageList()) {
                        if (image.getType() == 0) {
                            originFile = AppConfig.getImageFile(image.getUUID());
                        } else if (image.getType() == 2) {
                            largeFile = AppConfig.getImageFile(image.getUUID());
                        } else if (image.getType() == 1) {
                            thumbFile = AppConfig.getImageFile(image.getUUID());
                        }
                    }

                    if (originFile != null && originFile.exists()) {
                        imageFile = originFile;
                        imageType = 0;
                    } else if (largeFile != null && largeFile.exists()) {
                        imageFile = largeFile;
                        imageType = 2;
                    } else if (thumbFile != null && thumbFile.exists()) {
                        imageFile = thumbFile;
                        imageType = 1;
                    }
                }
            }
        }

        // With no file found nothing is displayed here; a thumbnail is shown and then upgraded by
        // downloading type 2.
        if (imageFile != null) {
            GlideImageEngine.getInstance().loadFileImageWithOptions(context, imageFile, image);
            // 图片较小，因此使用大图
            if (imageType == 1) {
                downloadImage(2);
            }
        }
    }

    public final void readMenuExtra() {
        showMenu = getIntent().getBooleanExtra("INTENT_EXTRA_MENU", true);
    }

    public void bindImageListeners(PhotoView image) {
        image.setOnClickListener(new PictureClickListener(this));
        image.setOnLongClickListener(new PictureLongClickListener(this));
    }

    public void goBack() {
        onBackPressed();
    }

    /**
     * Does nothing unless the current file exists. The dialog's single item is handled by
     * PictureDeleteConfirmListener.
     */
    public void showSaveDialog() {
        if (imageFile == null || !imageFile.exists()) {
            return;
        }

        new MaterialAlertDialogBuilder(context)
                .setItems(new String[]{getString(R.string.save_image)},
                        new PictureDeleteConfirmListener(this))
                .show();
    }

    /**
     * Shows the loading layout and sets loading before starting. Each image of the requested type
     * is downloaded to the path AppConfig.getImageFile gives for its UUID.
     */
    public final void downloadImage(int imageType) {
        if (loading) {
            return;
        }

        loadingLayout.setVisibility(View.VISIBLE);
        loading = true;

        V2TIMImageElem imageElem = message.getImageElem();
        if (imageElem != null && imageElem.getImageList() != null) {
            for (V2TIMImageElem.V2TIMImage image : imageElem.getImageList()) {
                if (image.getType() == imageType) {
                    File file = AppConfig.getImageFile(image.getUUID());
                    image.downloadImage(file.toString(), new PictureDownloadCallback(this));
                }
            }
        }
    }

    /**
     * Names without a dot get ".jpg" appended, so "abc" becomes "abc.jpg". A copy result of -1
     * counts as failure. If MediaStore insertion throws after a successful copy, the failure toast
     * is shown instead.
     */
    public void saveImageToGallery(File file) {
        String name = file.getName();
        if (!name.contains(".")) {
            name = name + ".jpg";
        }
        String local = ImageStorage.getPicturePath() + name;
        if (FileCopyUtils.copy(file.toString(), local) != -1L) {
            try {
                ContentValues values = new ContentValues(2);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.DATA, local);
                getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                ToastUtils.show(this, getString(R.string.save_success));
            } catch (Exception e) {
                ToastUtils.show(this, getString(R.string.save_failed));
            }
        } else {
            ToastUtils.show(this, getString(R.string.save_failed));
        }
    }

    /**
     * Static accessors through which the picture handlers read the file, clear the loading flag
     * and rerun loadImage.
     */
    public static File getImageFile(WatchMessagePictureActivity activity) {
        return activity.imageFile;
    }

    public static void setLoading(WatchMessagePictureActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static void reloadImage(WatchMessagePictureActivity activity) {
        activity.loadImage();
    }
}
