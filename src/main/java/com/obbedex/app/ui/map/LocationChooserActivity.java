/*
 * Lets the user pick a place from a map: the map centres on the first usable location fix, a
 * nearby search fills a list of points of interest, and confirming returns the selected one to the
 * caller. bindEvents wires the map listeners and then runs the permission check, which either
 * turns on the location layer, asks for runtime permissions, or sends the user to system settings
 * and re-checks in onActivityResult. Fixes arrive in onMyLocationChange, search results come back
 * through showPois, and reaching the end of the list asks the presenter for another page around
 * mLocation. The MapView gets its lifecycle forwarded from the matching activity callbacks.
 */
package com.obbedex.app.ui.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.obbedex.app.R;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.adapter.PoiAdapter;
import app.map.CameraChangeListener;
import app.map.LocationItemClickListener;
import app.map.LocationPermissionConsumer;
import app.map.LocationPresenter;
import app.map.LocationPresenterImpl;
import app.map.LocationView;
import app.client.core.util.AppExitHelper;
import app.ui.meet.dialog.ConfirmDialog;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class LocationChooserActivity extends BaseActivity<LocationPresenter> implements
        LocationView, AMap.OnMyLocationChangeListener, OnLoadMoreListener {

    public MapView mMapView;
    public RecyclerView mRvContent;
    public SmartRefreshLayout mSrlRefresh;

    public AMap mAMap;
    /**
     * The search centre. It stays null until the first usable fix arrives, so it also gates the
     * first search and every load-more request; setLocation lets outside code replace it.
     */
    public LatLonPoint mLocation;

    public List<PoiItem> mPoiItems;
    public PoiAdapter mAdapter;


    /**
     * The chosen PoiItem comes back to the caller under the "data" extra with RESULT_OK; back, or
     * confirm with nothing selected, gives RESULT_CANCELED.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LocationChooserActivity.class), requestCode);
    }

    /**
     * These static accessors give code that holds only the activity reference its context, map,
     * adapter, list, presenter and search centre, plus the permission and location-style steps.
     */
    public static Context getContext(LocationChooserActivity activity) {
        return activity.context;
    }

    public static AMap getMap(LocationChooserActivity activity) {
        return activity.mAMap;
    }

    public static PoiAdapter getAdapter(LocationChooserActivity activity) {
        return activity.mAdapter;
    }

    public static List<PoiItem> getPoiItems(LocationChooserActivity activity) {
        return activity.mPoiItems;
    }

    public static LocationPresenter getPresenter(LocationChooserActivity activity) {
        return activity.presenter;
    }

    public static LatLonPoint getLocation(LocationChooserActivity activity) {
        return activity.mLocation;
    }

    public static void setLocation(LocationChooserActivity activity, LatLonPoint location) {
        activity.mLocation = location;
    }

    public static void checkPermission(LocationChooserActivity activity) {
        activity.checkLocationPermission();
    }

    public static void enableMyLocation(LocationChooserActivity activity) {
        activity.applyMyLocationStyle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_chooser;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The MapView must receive onCreate before getMap is used; mAMap stays null until this
        // runs, and initView and bindEvents use it without a check.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initView() {
        // 隐藏缩放工具
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        // 设置RecyclerView
        mRvContent.setLayoutManager(new LinearLayoutManager(context));
        // 设置刷新
        mSrlRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void bindEvents() {
        // showPois fills this same list in place and then notifies mAdapter.
        mPoiItems = new ArrayList<>();
        mAdapter = new PoiAdapter(mPoiItems);
        mRvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new LocationItemClickListener(this));
        // 监听当前位置回调，发生了位置的变化就会调用这个方法
        mAMap.setOnMyLocationChangeListener(this);
        mAMap.setOnCameraChangeListener(new CameraChangeListener(this));
        // The style is applied before the permission check; when location is already available,
        // checkLocationPermission applies it a second time.
        applyMyLocationStyle();
        checkLocationPermission();
    }


    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.mivBack: {
                setResult(RESULT_CANCELED);
                finish();
            }
            break;
            case R.id.mtvConfirm: {
                // Confirm with no selected row behaves like back, so the caller gets
                // RESULT_CANCELED and no data in that case.
                PoiItem item = mAdapter.getSelectedItem();
                if (item == null) {
                    setResult(RESULT_CANCELED);
                    finish();
                } else {
                    Intent data = new Intent();
                    data.putExtra("data", item);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code given to openLocationSettings in checkLocationPermission; on
        // return the permission flow restarts only if location services are now on, otherwise
        // handleCode gets the no_location string.
        if (requestCode == 10001) {
            if (AppExitHelper.isLocationServiceEnabled(context)) {
                checkLocationPermission();
            } else {
                handleCode(R.string.no_location);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }


    @Override
    public void onMyLocationChange(Location location) {
        // Only the first fix with a positive latitude is used: once mLocation is set, later fixes
        // neither move the camera nor search again. Example: a fix at 31.2, 121.5 sets mLocation,
        // zooms to level 15 there and starts a refreshing search; a second fix is then ignored.
        if (mLocation == null && location.getLatitude() > 0) {
            mLocation = new LatLonPoint(location.getLatitude(), location.getLongitude());
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                    location.getLongitude()), 15f));
            presenter.searchNearby(new LatLonPoint(location.getLatitude(),
                    location.getLongitude()), true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    public final void checkLocationPermission() {
        // Three outcomes: when isLocationAvailable is true the location layer is turned on; when
        // services are on but location is not available, coarse and fine permission are requested
        // and LocationPermissionConsumer handles the result; when services are off, a dialog
        // offers to open system settings.
        if (!AppExitHelper.isLocationAvailable(context)) {
            if (AppExitHelper.isLocationServiceEnabled(context)) {
                new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new LocationPermissionConsumer(this));
            } else {
                // 提示并跳转到设置界面，返回后在onActivityResult中重新检查
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
                builder.setTitle(R.string.hint);
                builder.setMessage(R.string.no_location);
                builder.setNegativeButton(R.string.query, (dialog, which) -> {
                    dialog.dismiss();
                    // The user comes back through onActivityResult with this same request code.
                    AppExitHelper.openLocationSettings(this, 10001);
                });
                builder.show();
            }
        } else {
            applyMyLocationStyle();
        }
    }

    public final void applyMyLocationStyle() {
        // 设置定位蓝点
        MyLocationStyle style = new MyLocationStyle();
        style.interval(2000);
        style.myLocationType(0);
        // 设置定位圈的颜色
        style.strokeColor(0x2000a8e1);
        style.radiusFillColor(0x2000a8e1);
        // 显示定位蓝点
        style.showMyLocation(true);
        mAMap.setMyLocationStyle(style);
        // 启用定位蓝点
        mAMap.setMyLocationEnabled(true);
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // With no search centre yet the request is dropped; false is the isRefresh flag, which
        // showPois uses to append rather than replace.
        if (mLocation != null) {
            presenter.searchNearby(mLocation, false);
        }
    }

    @Override
    public LocationPresenterImpl createPresenter() {
        return new LocationPresenterImpl(context, lifecycleTransformer, this);
    }

    @Override
    public void accept(LocationPresenter presenter) {
    }

    @Override
    public void showPois(List<PoiItem> poiItems, boolean isRefresh) {
        // A null result leaves the list untouched and ends the load-more as failed. A refresh
        // replaces the list, scrolls to the top and selects the first row, while a later page is
        // only appended. Example: 20 results followed by a page of 10 give 30 rows, and the
        // selection is not reset.
        if (poiItems != null) {
            if (isRefresh) {
                mPoiItems.clear();
            }
            mPoiItems.addAll(poiItems);
            mAdapter.notifyDataSetChanged();
            if (isRefresh) {
                mRvContent.scrollToPosition(0);
                mAdapter.setSelectedPosition(0);
            }
        }
        mSrlRefresh.finishLoadMore(poiItems != null);
    }

}
