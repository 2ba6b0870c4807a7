/*
 * Collects face photos for an authentication step. A two-column grid shows the images: the
 * presenter loads them once it is attached, and later they are replaced or added one at a time.
 * The next button submits their ids. The images list is shared with the adapter, so every change
 * is made in place and followed by notifyDataSetChanged and updateNextButton. pendingImage marks
 * the grid entry that the next accepted image replaces.
 */
package com.obbedex.app.ui.auth.faceauth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.BaseImageRet;
import com.obbedex.app.data.entity.CommonAuthModel;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import app.adapter.SingleImageAdapter;
import app.util.DensityUtils;
import app.auth.faceauth.FaceAuthItemClickListener;
import app.auth.faceauth.FaceAuthPresenter;
import app.auth.faceauth.FaceAuthPresenterImpl;
import app.auth.faceauth.FaceAuthView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 人相认证
 */
public class FaceAuthActivity extends BaseLoadingActivity<FaceAuthPresenter> implements FaceAuthView {

    @BindView(R.id.mRvContent)
    public RecyclerView mRvContent;
    @BindView(R.id.mBtnNext)
    public Button mBtnNext;

    public CommonAuthModel authModel;

    public SingleImageAdapter adapter;
    /**
     * The same list instance the adapter was built with. It is cleared and refilled rather than
     * reassigned, so the adapter keeps seeing the current contents.
     */
    public List<BaseImageRet> images;
    /**
     * 等待进行更换的图片
     */
    public BaseImageRet pendingImage;
    /**
     * 默认
     */
    public int defaultType=1;

    /**
     * 提交
     */
    public int submitType=2;
    /**
     * 开启Activity
     *
     * @param context 上下文
     * @param param   参数
     */
    public static void start(Context context, CommonAuthModel param) {
        Intent intent = new Intent(context,FaceAuthActivity.class);
        intent.putExtra("data", param);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (savedInstanceState != null) {
            authModel = (CommonAuthModel) savedInstanceState.getSerializable("data");
        } else {
            authModel = (CommonAuthModel) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void initTitleBar(TitleBar mTitleBar) {

    }

    @Override
    public void initView() {
        addLoadingView();
        mRvContent.setLayoutManager(new GridLayoutManager(context, 2));
        images = new ArrayList<>();
        adapter = new SingleImageAdapter(images);
        mRvContent.setAdapter(adapter);
        // The spacing uses the same two columns as the layout manager: 15dp between items, edges
        // included.
        mRvContent.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(15.0F), true));
        adapter.setOnItemClickListener(new FaceAuthItemClickListener(this));
    }

    @Override
    public FaceAuthPresenter createPresenter() {
        return new FaceAuthPresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void accept(FaceAuthPresenter presenter) {
        super.accept(presenter);
        // Loading starts here, after the base class has received the presenter, rather than in
        // initView.
        this.presenter.loadImages();
    }

    @OnClick({R.id.mBtnNext})
    public void next() {
        // The ids are sent in grid order together with submitType.
        List<Integer> imageIds = new ArrayList<>();
        for (BaseImageRet ret : images) {
            imageIds.add(ret.getId());
        }
        presenter.submitAuth(authModel.getAuthId(),authModel.getSubId(),submitType, imageIds);
    }

    @Override
    public void showImages(List<BaseImageRet> list) {
        images.clear();
        // At most four images are kept. A list of six keeps its first four, and an empty list
        // leaves the grid empty and disables next.
        if (list.size() > 0) {
            for (BaseImageRet ret : list) {
                images.add(ret);
                if (images.size() == 4) {
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        updateNextButton();
    }

    @Override
    public void showImage(BaseImageRet image) {
        // An image the user does not own is rejected with a message and leaves the grid unchanged.
        if (!image.isSelf()) {
            handleCode(R.string.not_image_owner);
            return;
        }
        if (pendingImage != null) {
            // A pending image is swapped at its own index so the grid order is preserved.
            // pendingImage must still be in images, since indexOf would otherwise return -1.
            // Without a pending image, the new one is appended.
            int index = images.indexOf(pendingImage);
            images.remove(index);
            images.add(index, image);
            pendingImage = null;
        } else {
            images.add(image);
        }
        adapter.notifyDataSetChanged();
        updateNextButton();
    }

    @Override
    public void showAuthSuccess() {
        finish();
    }

    public final void updateNextButton() {
        // Next is enabled only while at least one image is present.
        if (images != null && images.size() > 0) {
            mBtnNext.setEnabled(true);
        } else {
            mBtnNext.setEnabled(false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("data", authModel);
    }
}
