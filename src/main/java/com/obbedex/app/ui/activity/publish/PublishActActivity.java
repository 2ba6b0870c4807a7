/*
 * Screen for writing and publishing a post made of text, picked images and an activity type. The
 * type arrives through start or through saved state, is shown in the header, and can be swapped by
 * opening ActiveTypeChooseActivity and reading its result. images is the list given to the grid
 * adapter. The static accessors let the listener classes wired up in initView reach the adapter,
 * list, presenter and type. updatePublishState enables the publish button only while there is
 * non-blank text or at least one image, and onPublishSuccess shows a message and closes the
 * screen.
 */
package com.obbedex.app.ui.activity.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.model.UploadFileCache;
import com.obbedex.app.enums.ActivityType;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import app.adapter.UploadPhotoAdapter;
import app.publish.ui.ContentTextWatcher;
import app.publish.ui.ImageDeleteClickListener;
import app.publish.ui.ImagePickClickListener;
import app.publish.ui.PublishFinishListener;
import app.publish.ui.PublishPresenter;
import app.publish.ui.PublishPresenterImpl;
import app.publish.ui.PublishSubmitListener;
import app.publish.ui.PublishView;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态
 *
 */
public class PublishActActivity extends BaseLoadingActivity<PublishPresenter> implements PublishView {
    public RecyclerView mRvImage;
    public ImageView mIvType;
    public TextView mTvType;
    public EditText mEtContent;
    public ImageView mIvClose;
    public ImageView mIvPublish;

    public ActivityType type;
    public UploadPhotoAdapter imageAdapter;
    public List<UploadFileCache> images;

    /**
     * Request code sent to the type chooser; onActivityResult does not compare it, so any
     * RESULT_OK result replaces the type.
     */
    public final int requestCode = 0x100;


    public static void start(Context context, ActivityType activityType) {
        Intent intent = new Intent(context, PublishActActivity.class);
        intent.putExtra("data", activityType);
        context.startActivity(intent);
    }


    /**
     * These static accessors give outside listener classes reach into this screen's state; images
     * and imageAdapter stay null until initView has run.
     */
    public static UploadPhotoAdapter getImageAdapter(PublishActActivity activity) {
        return activity.imageAdapter;
    }

    public static List<UploadFileCache> getImages(PublishActActivity activity) {
        return activity.images;
    }

    public static PublishPresenter getPresenter(PublishActActivity activity) {
        return activity.presenter;
    }

    public static ActivityType getType(PublishActActivity activity) {
        return activity.type;
    }

    public static void refreshPublishState(PublishActActivity activity) {
        activity.updatePublishState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state takes priority, so a type chosen after launch survives recreation instead of
        // reverting to the launch extra.
        if (savedInstanceState != null) {
            type = (ActivityType) savedInstanceState.getSerializable("data");
        } else {
            type = (ActivityType) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void initView() {
        mIvClose.setOnClickListener(new PublishFinishListener(this));
        // Starts disabled because both the text and the image list are empty; updatePublishState
        // changes this later.
        mIvPublish.setEnabled(false);
        mIvPublish.setOnClickListener(new PublishSubmitListener(this));
        // Created before the adapter, which receives it; updatePublishState checks this same list
        // for emptiness.
        images = new ArrayList<>();
        mRvImage.setLayoutManager(new GridLayoutManager(context, 4));
        // Four columns, matching the span count of the layout manager above, with gaps taken from
        // the publish_image_spacing dimension; false leaves the outer edges without spacing.
        mRvImage.addItemDecoration(new GridSpacingItemDecoration(4, ResourceUtils.getDimen(R.dimen.publish_image_spacing), false));
        imageAdapter = new UploadPhotoAdapter(images);
        mRvImage.setAdapter(imageAdapter);
        // Taps on an item go to the picker listener, and taps on its iv_delete child go to the
        // delete listener; the child id has to be registered before child clicks are reported.
        imageAdapter.setOnItemClickListener(new ImagePickClickListener(this));
        imageAdapter.addChildClickViewIds(new int[]{R.id.iv_delete});
        imageAdapter.setOnItemChildClickListener(new ImageDeleteClickListener(this));

        // type must be non-null here; a launch without a "data" extra makes getIcon throw.
        mIvType.setImageResource(type.getIcon());
        mTvType.setText(type.getName());
        mEtContent.addTextChangedListener(new ContentTextWatcher(this));
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public PublishPresenter createPresenter() {
        return new PublishPresenterImpl(context, lifecycleTransformer, this);
    }


    @Override
    public void bindEvents() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replaces the type, so a cancelled chooser leaves the header unchanged;
        // data is assumed non-null on that path.
        if (resultCode == RESULT_OK) {
            type = (ActivityType) data.getSerializableExtra("data");
            mIvType.setImageResource(type.getIcon());
            mTvType.setText(type.getName());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "data" key that initData reads back after recreation.
        outState.putSerializable("data", type);
    }

    public void onTypeClick(View v) {
        // Passes the current type so the chooser opens with it, and passes requestCode so the
        // answer comes back through onActivityResult.
        ActiveTypeChooseActivity.start(this, type, requestCode);
    }

    @Override
    public void onPublishSuccess() {
        handleMessage("发布成功");
        finish();
    }

    public final void updatePublishState() {
        // The text is trimmed, so whitespace alone does not count. With no images and a content of
        // "  ", the trimmed length is 0, so the button is dimmed to 0.5 alpha and disabled.
        if (images.size() > 0 || mEtContent.getText().toString().trim().length() > 0) {
            mIvPublish.setAlpha(1.0f);
            mIvPublish.setEnabled(true);
        } else {
            mIvPublish.setAlpha(0.5f);
            mIvPublish.setEnabled(false);
        }
    }
}
