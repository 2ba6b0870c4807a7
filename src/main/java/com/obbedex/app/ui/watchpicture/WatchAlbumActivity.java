/*
 * Shows a swipeable full-screen pager of album items that blocks screenshots and lays out under
 * the system bars. The list is handed over through the static albumList field; only the start
 * position and isSelf travel as extras, and the list is serialized into the saved state. Listeners
 * in the handlers package reach the current view holder, file, presenter and Handler through the
 * static accessors. bindViewHolder passes an item to the presenter, and showFile loads a file into
 * the current holder and schedules a timed message with a visible countdown. showAlbum marks an
 * item and posts it on EventBus.
 */
package com.obbedex.app.ui.watchpicture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.model.AlbumHolder;
import app.ui.AlbumFadeTransition;
import app.ui.watchpicture.handlers.AlbumBackClickListener;
import app.ui.watchpicture.handlers.AlbumChildClickListener;
import app.ui.watchpicture.handlers.AlbumHandler;
import app.ui.watchpicture.handlers.AlbumItemListener;
import app.ui.watchpicture.handlers.AlbumPageChangeCallback;
import app.ui.watchpicture.handlers.AlbumPresenter;
import app.ui.watchpicture.handlers.AlbumPresenterImpl;
import app.ui.watchpicture.handlers.AlbumSharedElementCallback;
import app.ui.watchpicture.handlers.AlbumView;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;

import com.obbedex.app.R;
import com.obbedex.app.adapter.WatchAlbumAdapter;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.data.entity.AlbumRet;
import com.obbedex.app.weiget.AlbumTimeOutView;
import com.obbedex.app.weiget.titlebar.TitleBar;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WatchAlbumActivity extends BaseLoadingActivity<AlbumPresenter> implements AlbumView {

    @BindView(R.id.vp_content)
    public ViewPager2 mVpContent;
    @BindView(R.id.tv_page)
    public TextView mTvPage;
    @BindView(R.id.time_view)
    public AlbumTimeOutView mTimeView;

    /**
     * Static, so the start methods can hand the list over without the intent. Every instance
     * shares it, and onDestroy sets it to null.
     */
    public static List<AlbumRet> albumList;
    /**
     * Also static; initData replaces the -1 with the saved or extra position, which defaults to 0.
     */
    public static int startPosition = -1;
    public boolean isSelf;

    public WatchAlbumAdapter albumAdapter;
    /**
     * The transition name the start methods give to the source view in
     * makeSceneTransitionAnimation.
     */
    public static String sharedElementName = "share-image";
    /**
     * showFile turns this into a delay of 6 * 1000 = 6 000 ms and a 6-second countdown.
     */
    public int timeoutSeconds = 6;
    /**
     * Holds this activity; onDestroy removes all of its pending messages.
     */
    public Handler handler = new AlbumHandler(this);

    /**
     * The list goes into the static field rather than the intent; only position and isSelf are
     * extras.
     */
    public static void start(Context context, List<AlbumRet> albums, int position, boolean isSelf) {
        albumList = albums;
        Intent intent = new Intent(context, WatchAlbumActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("isSelf", isSelf);
        context.startActivity(intent);
    }

    /**
     * Does the same hand-over as start and adds a scene transition from sourceView under
     * sharedElementName, built on the fragment's host activity.
     */
    public static void startFromFragment(Fragment fragment, List<AlbumRet> albums, int position, boolean isSelf, View sourceView) {
        albumList = albums;
        Intent intent = new Intent(fragment.getContext(), WatchAlbumActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("isSelf", isSelf);

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(fragment.getActivity(), sourceView, sharedElementName);

        fragment.startActivity(intent, options.toBundle());
    }

    public static void startFromActivity(Activity activity, List<AlbumRet> albums, int position, boolean isSelf, View sourceView) {
        albumList = albums;
        Intent intent = new Intent(activity, WatchAlbumActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("isSelf", isSelf);

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sourceView, sharedElementName);

        activity.startActivity(intent, options.toBundle());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 禁止截图
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.initData(savedInstanceState);
        // 由窗口绘制系统栏背景
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 透明状态栏
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // 透明导航栏
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        // 布局延伸到状态栏和导航栏下
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // onDestroy sets the static list to null, so a recreated screen reads the list back from
        // the bundle under "data".
        if (savedInstanceState != null) {
            //noinspection unchecked
            albumList = (List<AlbumRet>) savedInstanceState.getSerializable("data");
            startPosition = savedInstanceState.getInt("position", 0);
            isSelf = savedInstanceState.getBoolean("isSelf", false);
        } else {
            startPosition = getIntent().getIntExtra("position", 0);
            isSelf = getIntent().getBooleanExtra("isSelf", false);
        }

        // Example: startPosition 2 with 5 items shows "3/5".
        updatePageIndicator();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
    }

    @Override
    public void initView() {
        // The adapter gets the shared list and the isSelf flag. Child clicks on tv_extra_text,
        // drag and item events go to listeners that each hold this activity.
        albumAdapter = new WatchAlbumAdapter(albumList, isSelf);
        albumAdapter.addChildClickViewIds(new int[]{R.id.tv_extra_text});
        albumAdapter.setOnItemChildClickListener(new AlbumChildClickListener(this));
        albumAdapter.setDragHelper(new AlbumBackClickListener(this));
        albumAdapter.setItemListener(new AlbumItemListener(this));
        mVpContent.setAdapter(albumAdapter);

        mVpContent.registerOnPageChangeCallback(new AlbumPageChangeCallback(this));
        // Jumps to the start position without animation after the adapter is attached, so the item
        // exists.
        mVpContent.setCurrentItem(startPosition, false);
        // Keeps two pages on each side of the visible one alive.
        mVpContent.setOffscreenPageLimit(2);
    }

    @Override
    public void bindEvents() {
        // The shared-element entry combines bounds, transform, clip-bounds and image-matrix
        // changes with AlbumFadeTransition.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new ChangeTransform());
        transitionSet.addTransition(new ChangeClipBounds());
        transitionSet.addTransition(new ChangeImageTransform());
        transitionSet.addTransition(new AlbumFadeTransition());
        getWindow().setSharedElementEnterTransition(transitionSet);

        setEnterSharedElementCallback(new AlbumSharedElementCallback(this));
    }

    @Override
    public void onDestroy() {
        // Drops pending messages, including the delayed one from showFile, so none is delivered
        // after destroy, and also releases the static list.
        handler.removeCallbacksAndMessages(null);
        albumList = null;
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is stored as Serializable, so the cast succeeds only for a serializable List
        // implementation.
        outState.putSerializable("data", (Serializable) albumList);
        outState.putInt("position", startPosition);
        outState.putBoolean("isSelf", isSelf);
    }

    @Override
    public void preCreate() {
        super.preCreate();
        // The screen enters by sliding in from the right, with no exit animation for the previous
        // screen.
        overridePendingTransition(R.anim.dialog_fragment_in_from_right, 0);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // On finish the screen slides out to the right, mirroring preCreate.
        overridePendingTransition(0, R.anim.dialog_fragment_out_to_right);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_album;
    }

    /**
     * Holder and file of the item being shown. bindViewHolder and showFile set them, and the
     * handlers reach them through the static accessors.
     */
    public WatchAlbumAdapter.ViewHolder currentViewHolder;
    public File currentFile;

    public static List getAlbumList() {
        return albumList;
    }

    public final void updatePageIndicator() {
        // Shows the one-based position over the list size, so albumList must be non-null here.
        mTvPage.setText((startPosition + 1) + "/" + albumList.size());
    }

    public final void bindViewHolder(WatchAlbumAdapter.ViewHolder holder) {
        // Holders that are null or have no current album are ignored; otherwise the holder is
        // remembered and its album goes to presenter.uploadAlbum.
        if (holder != null && holder.getCurrentAlbum() != null) {
            currentViewHolder = holder;
            presenter.uploadAlbum(holder.getCurrentAlbum());
        }
    }

    @Override
    public AlbumPresenter createPresenter() {
        return new AlbumPresenterImpl(context, lifecycleTransformer, this);
    }

    /**
     * Stores the file first in all cases. A null or missing file sends message 0 at once. An
     * existing file is loaded into the current holder, and message 0 is scheduled timeoutSeconds
     * later while the countdown shows. With no current holder, nothing is scheduled.
     */
    @Override
    public void showFile(File file) {
        currentFile = file;
        if (file == null || !file.exists()) {
            // 文件不可用时立即发送消息
            handler.sendEmptyMessage(0);
            return;
        }
        if (currentViewHolder != null) {
            currentViewHolder.loadFile(file);

            // 延时发送消息并显示倒计时
            handler.sendEmptyMessageDelayed(0, timeoutSeconds * 1000);
            mTimeView.startCountdown(timeoutSeconds);
            mTimeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAlbum(AlbumRet album) {
        // Sets the status to 1 and refreshes the item's row at the index indexOf finds in
        // albumList. It then posts an AlbumHolder on the default EventBus.
        album.setStatus(1);
        albumAdapter.notifyItemChanged(albumList.indexOf(album));

        EventBus.getDefault().post(new AlbumHolder(album));
    }

    /**
     * Static accessors for the handlers in app.ui.watchpicture.handlers.
     */
    public static WatchAlbumAdapter.ViewHolder getCurrentViewHolder(WatchAlbumActivity activity) {
        return activity.currentViewHolder;
    }

    public static void setCurrentViewHolder(WatchAlbumActivity activity, WatchAlbumAdapter.ViewHolder holder) {
        activity.currentViewHolder = holder;
    }

    public static File getCurrentFile(WatchAlbumActivity activity) {
        return activity.currentFile;
    }

    public static void setCurrentFile(WatchAlbumActivity activity, File file) {
        activity.currentFile = file;
    }

    public static AlbumPresenter getPresenter(WatchAlbumActivity activity) {
        return activity.presenter;
    }

    public static Handler getHandler(WatchAlbumActivity activity) {
        return activity.handler;
    }

    public static void refreshPageIndicator(WatchAlbumActivity activity) {
        activity.updatePageIndicator();
    }

    public static void updateViewHolder(WatchAlbumActivity activity, WatchAlbumAdapter.ViewHolder holder) {
        activity.bindViewHolder(holder);
    }
}
