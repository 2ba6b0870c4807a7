/*
 * Guides the user to turn on location. A tap checks whether device location is on. If it is, the
 * activity asks for fine-location permission; if not, it opens the location settings screen and,
 * on return, either retries or reports the permission message. The screen is started for a result
 * with a force flag, and when forced it ignores ordinary finish() calls, so only finishBase can
 * close it. Static forwarders expose its state and methods to outside helpers.
 */
package com.obbedex.app.ui.guide;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obbedex.app.R;
import com.obbedex.app.base.BaseLoadingActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import base.ui.BasePresenter;
import app.session.LocationHelper;
import app.listener.login.LocationPermissionConsumer;
import app.listener.login.LocationSaveCallback;
import app.client.core.util.AppExitHelper;
import app.permission.core.PermissionRequest;

public class LocationGuideActivity extends BaseLoadingActivity {

    /**
     * onActivityResult acts only on this code; results for any other code only reach super.
     */
    private static final int REQUEST_CODE_SETTING = 10001;
    public boolean forced;

    public static boolean getForced(LocationGuideActivity activity) {
        return activity.forced;
    }

    public static void callRequestLocation(LocationGuideActivity activity) {
        activity.requestLocation();
    }

    public static Context contextOf(LocationGuideActivity activity) {
        return activity.context;
    }

    // Closes the guide even when it was opened in forced mode
    public static void finishBase(LocationGuideActivity activity) {
        activity.superFinish();
    }

    /**
     * Starts the guide for a result under the caller's requestCode and passes force as the "force"
     * extra, which initData reads back with false as the default.
     */
    public static void start(Activity from, int requestCode, boolean force) {
        Intent intent = new Intent(from, LocationGuideActivity.class);
        intent.putExtra("force", force);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loc_active_guide;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        forced = getIntent().getBooleanExtra("force", false);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvents() {

    }

    /**
     * Device location is checked first. With it on, ACCESS_FINE_LOCATION is requested and the
     * outcome goes to LocationPermissionConsumer. With it off, the settings screen is opened under
     * REQUEST_CODE_SETTING so that onActivityResult picks up the return.
     */
    public void btnActive() {
        // 去请求定位权限
        if (AppExitHelper.isLocationEnabled(context)) {
           new PermissionRequest(this)
                   .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                   .callback(new LocationPermissionConsumer(this));
        } else {
            AppExitHelper.requestLocationSettings(this, REQUEST_CODE_SETTING);
        }
    }

    @Override
    public void finish() {
        // Returning early leaves the activity open, and superFinish, reached through finishBase,
        // is the only way out.
        if (forced) {
            // a forced guide ignores ordinary finish requests
            return;
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SETTING) {
            // resultCode is ignored and location is checked again instead, so turning it on
            // restarts the permission step and leaving it off reports the location-permission
            // string.
            if (AppExitHelper.isLocationEnabled(this)) {
                // click again
                btnActive();
            } else {
                handleCode(R.string.permission_location);
            }
        }
    }

    /**
     * Each call builds a fresh LocationHelper and passes the LocationSaveCallback this activity
     * and its loading view.
     */
    public final void requestLocation() {
        LocationHelper locationHelper = new LocationHelper();
        locationHelper.startLocating(this, new LocationSaveCallback(this, getLoadingView()));
    }

    private void superFinish() {
        super.finish();
    }
}
