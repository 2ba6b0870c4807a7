/*
 * Photo-upload step of registration. initView fills four empty slots and shows them in a
 * two-column grid through FacePhotoAdapter, with child and item clicks going to listener classes.
 * onFileUpdated recomputes whether Next is enabled after each upload change. submit collects the
 * uploaded image ids and either hands them to presenter.removeItems or first shows a confirm
 * dialog. onPhotosChosen stores the new registration step and routes onward. needConfirm comes
 * from the "data" extra and is kept across recreation through saved state.
 */
package com.obbedex.app.ui.uploadphoto;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.v1.reg.RegChoosePhoto;
import com.obbedex.app.data.model.UploadFileCache;
import com.obbedex.app.enums.RegistStep;
import com.obbedex.app.enums.Sex;
import com.obbedex.app.ui.guide.RegistSuccGuideActivity;
import com.obbedex.app.ui.wechat.EditWeChatActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import app.adapter.FacePhotoAdapter;
import app.session.UserCache;
import app.session.UserProfileManager;
import app.uploadphoto.DeleteConfirmListener;
import app.uploadphoto.UploadChildClickListener;
import app.uploadphoto.UploadItemLongClickListener;
import app.uploadphoto.UploadPresenter;
import app.uploadphoto.UploadPresenterImpl;
import app.uploadphoto.UploadView;
import app.util.ResourceUtils;
import app.ui.dialog.ActionDialog;

import java.util.ArrayList;
import java.util.List;

public class UploadPhotoActivity extends BaseLoadingActivity<UploadView> implements UploadPresenter {

    /**
     * Slot list built in initView and passed to the adapter; submit and onFileUpdated walk it to
     * find uploaded images.
     */
    public List<UploadFileCache> photos;
    public FacePhotoAdapter adapter;

    public RecyclerView mRvAlbum;

    public Button mBtnNext;

    public TextView mTvHintTop;

    public TextView mTvHint2;

    public TextView mTvHintBottom;

    /**
     * Only non-WOMAN users are affected: when true, submit shows a confirm dialog before passing
     * ids to the presenter.
     */
    public boolean needConfirm = true;

    public static List<UploadFileCache> getPhotos(UploadPhotoActivity activity) {
        return activity.photos;
    }

    public static FacePhotoAdapter getAdapter(UploadPhotoActivity activity) {
        return activity.adapter;
    }

    public static UploadView getPresenter(UploadPhotoActivity activity) {
        return activity.presenter;
    }

    public static UploadView getPresenterSecond(UploadPhotoActivity activity) {
        return activity.presenter;
    }

    public static UploadView getPresenterThird(UploadPhotoActivity activity) {
        return activity.presenter;
    }

    /**
     * The flag travels under the key "data", which initData and onSaveInstanceState also use.
     */
    public static void start(Context context, boolean needConfirm) {
        Intent intent = new Intent(context, UploadPhotoActivity.class);
        intent.putExtra("data", needConfirm);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_photo;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(null);
    }

    @Override
    public UploadPresenterImpl createPresenter() {
        return new UploadPresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the intent; if the key is missing, either source defaults to true.
        if (savedInstanceState != null) {
            needConfirm = savedInstanceState.getBoolean("data", true);
        } else {
            needConfirm = getIntent().getBooleanExtra("data", true);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("data", needConfirm);
    }

    @Override
    public void initView() {
        // Needs a cached user, since getUser() is dereferenced directly. Non-women get the man
        // hint and lose the two extra hint views.
        if (UserCache.getUser().getSex() == Sex.WOMAN) {
            mTvHintTop.setText(R.string.photo_upload_hint_top_woman);
        } else {
            mTvHintTop.setText(R.string.photo_upload_hint_top_man);
            mTvHint2.setVisibility(View.GONE);
            mTvHintBottom.setVisibility(View.GONE);
        }
        // Four placeholder entries make four slots, shown as a 2 by 2 grid by the two-column
        // layout manager below.
        photos = new ArrayList<>();
        photos.add(new UploadFileCache());
        photos.add(new UploadFileCache());
        photos.add(new UploadFileCache());
        photos.add(new UploadFileCache());


        mRvAlbum.setLayoutManager(new GridLayoutManager(context, 2));
        int spacePx = ResourceUtils.dimen(R.dimen.horizontal_spacing_of_items);
        // The decoration uses the same span count of 2 as the layout manager so spacing lines up
        // with the columns.
        mRvAlbum.addItemDecoration(new GridSpacingItemDecoration(2, spacePx, false));
        adapter = new FacePhotoAdapter(photos, UserCache.getUser().getSex());
        mRvAlbum.setAdapter(adapter);
        // Only taps on the iv_cross child are reported to the child click listener; plain item
        // taps go to UploadItemLongClickListener.
        adapter.addChildClickViewIds(new int[]{R.id.iv_cross});
        adapter.setOnItemChildClickListener(new UploadChildClickListener(this));
        adapter.setOnItemClickListener(new UploadItemLongClickListener(this));
    }

    @Override
    public void bindEvents() {

    }

    public void submit() {
        // Only slots whose image info is set contribute an id. Example: slots holding images 11
        // and 42 plus two empty slots give [11, 42].
        List<Integer> fileId = new ArrayList<>();
        for (UploadFileCache uploadFile : photos) {
            if (uploadFile.getImageInfo() != null) {
                fileId.add(uploadFile.getImageInfo().getId());
            }
        }
        if (UserCache.getUser().getSex() == Sex.WOMAN) {
            // Women skip any dialog and go straight to the presenter with the collected ids.
            presenter.removeItems(fileId);
        } else {
            if (needConfirm) {
                ActionDialog.ActionDialogBuilder builder = new ActionDialog.ActionDialogBuilder(context);
                builder.setIconResource(R.mipmap.icon_camera);
                builder.setTitleResource(R.string.upload_photos);
                builder.setMessage(Html.fromHtml(getString(R.string.setting_upload_hint4)));
                builder.setNegativeButtonResource(R.string.re_choose);
                builder.setPositiveButtonResource(R.string.upload_photos_continue);
                // The id list is handed to the re-choose button's listener. The continue button
                // gets no listener here.
                builder.setNegativeListener(new DeleteConfirmListener(this, fileId));
                builder.createAndShow();
            } else {
                presenter.removeItems(fileId);
            }
        }
    }

    @Override
    public void onPhotosChosen(RegChoosePhoto.Ret response) {
        // The step is cached and the profile refetched before routing, so goNext sees the updated
        // step.
        UserCache.updateStep(response.getStep());
        UserProfileManager.getInstance().fetchProfile();

        // On FINISH, women go to WeChat editing and others to the success guide with clear-top.
        // Any other step defers to the user's goNext.
        if (response.getStep() == RegistStep.FINISH) {
            if (UserCache.getUser().getSex() == Sex.WOMAN) {
                EditWeChatActivity.start(context);
            } else {
                RegistSuccGuideActivity.startClearTop(context);
            }
        } else {
            UserCache.getUser().goNext(context);
        }
    }

    @Override
    public void onFileUpdated(UploadFileCache photo) {
        // The adapter re-picks its best face and redraws before the Next state is decided,
        // whatever the status.
        adapter.selectBestFace();
        adapter.notifyDataSetChanged();
        // 768: upload finished
        if (photo.getStatus() == UploadFileCache.STATUS_SUCCESS) {
            // Slots with no file media are skipped; any slot with media that has not reached
            // success keeps Next disabled.
            boolean uploaded;
            uploaded = true;
            for (UploadFileCache uploadFile : photos) {
                if (uploadFile.getFileMedia() == null) {
                    continue;
                }
                if (uploadFile.getStatus() != UploadFileCache.STATUS_SUCCESS) {
                    uploaded = false;
                    break;
                }
            }
            if (uploaded) {
                // Reached only when every slot with media succeeded, so the count equals the
                // number of slots holding media.
                int uploadedCount = 0;
                for (UploadFileCache uploadFile : photos) {
                    if (uploadFile.getFileMedia() == null) {
                        continue;
                    }
                    if (uploadFile.getStatus() == UploadFileCache.STATUS_SUCCESS) {
                        uploadedCount += 1;
                    }
                }
                // Women need at least two finished photos and others at least one. Example: a
                // woman with one successful photo gets Next disabled; with three, it is enabled.
                if (UserCache.getUser().getSex() == Sex.WOMAN) {
                    if (uploadedCount >= 2) {
                        mBtnNext.setEnabled(true);
                    } else {
                        mBtnNext.setEnabled(false);
                    }
                } else {
                    if (uploadedCount >= 1) {
                        mBtnNext.setEnabled(true);
                    } else {
                        mBtnNext.setEnabled(false);
                    }
                }
            } else {
                mBtnNext.setEnabled(false);
            }
        } else {
            // A non-success update disables Next at once, even if other slots already finished.
            mBtnNext.setEnabled(false);
        }
    }

}
