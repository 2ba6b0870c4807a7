/*
 * Lets the user report another user with a text and a row of pictures. start passes the user id
 * under the "data" extra, and initData reads it back from saved state or the intent. The picture
 * row starts with one null add cell, and each upload result that reaches showUploadResult is
 * inserted just before that cell. invokeSubmit turns every non-null cell into an upload request
 * and hands them, with the id and the trimmed text, to the presenter; onSubmitSuccess then shows a
 * message and closes the screen.
 */
package com.obbedex.app.ui.complaint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.BaseUploadReq;
import com.obbedex.app.weiget.titlebar.TitleBar;

import app.complaint.ComplaintPresenter;
import app.complaint.ComplaintPresenterImpl;
import app.complaint.ComplaintView;
import app.complaint.ImagesCallback;
import app.complaint.ItemClickListener;
import app.complaint.SpacingDecoration;
import app.complaint.SubmitClickListener;
import app.imageloader.GlideImageEngine;
import app.session.PictureHelper;
import app.session.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a user: a text and any number of pictures, each uploaded to OSS as soon as it is
 * picked, then sent together with the user's id.
 */
public class ComplaintActivity extends BaseLoadingActivity<ComplaintPresenter> implements ComplaintView {

    public EditText mEtContent;
    public RecyclerView mRvContent;
    public View mBtnSubmit;

    /**
     * The reported user.
     */
    public String userId;
    public ImageAdapter imageAdapter;

    /**
     * The id travels under the "data" key, the same key initData and onSaveInstanceState use.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, ComplaintActivity.class);
        intent.putExtra("data", userId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state is checked first, so a recreated screen keeps the reported user even if the
        // intent is not read again.
        userId = savedInstanceState != null ? savedInstanceState.getString("data") : getIntent().getStringExtra("data");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "data" so the branch in initData that reads saved state finds it.
        outState.putString("data", userId);
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setTitle(R.string.complaint);
    }

    @Override
    public void initView() {
        mEtContent = findViewById(R.id.et_content);
        mRvContent = findViewById(R.id.rv_content);
        mBtnSubmit = findViewById(R.id.btn_submit);
        mRvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRvContent.addItemDecoration(new SpacingDecoration(this));
        // The last cell is the add button; pictures go in before it.
        List<UploadManager.UploadTask> cells = new ArrayList<>();
        // The list starts with exactly this one null, so getData().size() - 1 is always the add
        // cell's index, which showUploadResult relies on.
        cells.add(null);
        imageAdapter = new ImageAdapter(cells);
        // Both ids go to ItemClickListener: iv_pasted shows only on the add cell and
        // iv_delete_image only on picture cells (see convert).
        imageAdapter.addChildClickViewIds(R.id.iv_delete_image, R.id.iv_pasted);
        imageAdapter.setOnItemChildClickListener(new ItemClickListener(this));
        mRvContent.setAdapter(imageAdapter);
    }

    @Override
    public void bindEvents() {
        mBtnSubmit.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public ComplaintPresenter createPresenter() {
        return new ComplaintPresenterImpl(this, lifecycleTransformer, this);
    }

    public ComplaintPresenter getPresenter() {
        return presenter;
    }

    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public void invokePickImage() {
        PictureHelper.openPicker(this, false, 1, null, new ImagesCallback(this));
    }

    public void invokeSubmit() {
        List<BaseUploadReq> images = new ArrayList<>();
        // The null add cell is skipped and the display order is kept: [A, B, null] gives two
        // requests, A then B.
        for (UploadManager.UploadTask task : imageAdapter.getData()) {
            if (task != null) {
                images.add(BaseUploadReq.buildImageUpload(task));
            }
        }
        // The text is trimmed and passed as it is, even when empty.
        presenter.submit(userId, mEtContent.getText().toString().trim(), images);
    }

    @Override
    public void showUploadResult(UploadManager.UploadTask task) {
        // Inserting at size - 1 keeps the add cell last: [A, null] has size 2, so B goes in at
        // index 1, giving [A, B, null].
        imageAdapter.addData(imageAdapter.getData().size() - 1, task);
    }

    @Override
    public void onSubmitSuccess() {
        handleCode(R.string.complaint_success);
        // The success message is shown before the screen closes.
        finish();
    }

    /**
     * Picked pictures with a delete button; a null item is the add cell.
     */
    public static class ImageAdapter extends BaseQuickAdapter<UploadManager.UploadTask, BaseViewHolder> {

        public ImageAdapter(List<UploadManager.UploadTask> data) {
            super(R.layout.item_complaint_image, data);
        }

        @Override
        public void convert(BaseViewHolder holder, UploadManager.UploadTask task) {
            ImageView image = holder.getView(R.id.iv_image);
            // setGone hides a view when its flag is true, so a null item shows only iv_pasted and
            // a picture item shows only the image and its delete icon.
            holder.setGone(R.id.iv_pasted, task != null);
            holder.setGone(R.id.iv_image, task == null);
            holder.setGone(R.id.iv_delete_image, task == null);
            if (task != null) {
                // The picture comes from the task's local file.
                GlideImageEngine.getInstance().loadFileImage(getContext(), task.getFile(), image);
            }
        }
    }
}
