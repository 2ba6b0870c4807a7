/*
 * Shows the publish picker over a blurred copy of the screen that opened it. start stores the
 * bitmap in the static sharedBitmap before launching, initView blurs it into mIvBg, and onDestroy
 * recycles and clears it, so the bitmap must be set before start and cannot be used afterwards.
 * Choosing a category opens PublishActActivity with the matching ActivityType, then this screen
 * closes with its exit transition.
 */
package com.obbedex.app.ui.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import base.ui.BasePresenter;
import app.imageloader.ColorTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.enums.ActivityType;
import com.obbedex.app.ui.activity.publish.PublishActActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PublishDialogActivity extends BaseActivity {

  /**
   * 背景模糊图
   */
  public ImageView mIvBg;

  public static Bitmap sharedBitmap;

  public static void start(Activity context, Bitmap bitmap) {
    Intent intent = new Intent(context, PublishDialogActivity.class);
    PublishDialogActivity.sharedBitmap = bitmap;
    // makeSceneTransitionAnimation with no shared elements still enables the window transition
    // that finishAfterTransition later reverses.
    context.startActivity(intent,
        ActivityOptions.makeSceneTransitionAnimation(context).toBundle());
  }

  @Override public void initView() {
    // Both caches are skipped because the bitmap is a one-off snapshot; BlurTransformation uses
    // radius 20 and downsampling 7 before the color layer is applied.
    Glide.with(this)
        .load(sharedBitmap)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .transform(new BlurTransformation(20, 7), new ColorTransformation(0x33F7277E))
        .into(mIvBg);
  }

  @Override public void onCreate(Bundle savedInstanceState) {

    // The flags are added before super.onCreate so they are already on the window when the base
    // setup runs.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

    super.onCreate(savedInstanceState);
  }

  @Override public void initTitleBar(TitleBar titleBar) {
  }

  @Override public void bindEvents() {
  }

  @Override public BasePresenter createPresenter() {
    return null;
  }

  @Override public void onDestroy() {
    if (sharedBitmap != null) {
      sharedBitmap.recycle();
      sharedBitmap = null;
    }
    super.onDestroy();
  }

  public void onViewClick(View view) {
    // Unmatched ids skip the switch and only close the screen, so any other view wired to this
    // handler acts as a dismiss.
    switch (view.getId()) {
      case R.id.ll_publish_chat:
        PublishActActivity.start(context, ActivityType.CHAT);
        break;
      case R.id.ll_publish_dinner:
        PublishActActivity.start(context, ActivityType.DINE);
        break;
      case R.id.ll_publish_sport:
        PublishActActivity.start(context, ActivityType.SPORT);
        break;
      case R.id.ll_publish_journey:
        PublishActActivity.start(context, ActivityType.TRAVEL);
        break;
      case R.id.ll_publish_takephoto:
        PublishActActivity.start(context, ActivityType.PHOTOGRAPH);
        break;
      case R.id.ll_publish_game:
        PublishActActivity.start(context, ActivityType.GAME);
        break;
    }
    finishAfterTransition();
  }


  @Override public int getLayoutId() {
    return R.layout.activity_publish_dialog;
  }
}
