/*
 * Shows the face guide layout; its companion view binding attaches the next button's click
 * listener, and onNext asks for camera and microphone permission, passing the outcome to a
 * FacePermissionConsumer built around this activity. start() launches the guide with a follow-up
 * Intent attached as the "next" extra.
 */
package com.obbedex.app.ui.face;

import com.obbedex.app.R;
import android.Manifest;
import android.content.Context;
import android.content.Intent;

import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import base.ui.BasePresenter;
import app.listener.face.FacePermissionConsumer;
import app.permission.core.PermissionRequest;

public class FaceGuideActivity extends BaseActivity {

    /**
     * Static accessor that hands the inherited context field of an instance to code outside the
     * class.
     */
    public static Context getActivityContext(FaceGuideActivity activity) {
        return activity.context;
    }

    public static void start(Context context,Intent intent){
        Intent intent1=new Intent(context,FaceGuideActivity.class);
        intent1.putExtra("next",intent);
        context.startActivity(intent1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_guide;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {

    }

    /**
     * Both permissions are asked for in one request; grant and denial handling belong to the
     * consumer.
     */
    public void onNext() {
        new PermissionRequest(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .callback(new FacePermissionConsumer(this));
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
