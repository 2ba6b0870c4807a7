/*
 * Shows one place on a map with a titled marker, alongside the user's own location dot. start
 * passes the point and its name as extras; initData reads them back, preferring saved state so a
 * recreated activity keeps them, and initView sets up the map from them. The MapView gets its
 * lifecycle forwarded from the activity callbacks.
 */
package com.obbedex.app.ui.map;

import com.obbedex.app.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.obbedex.app.base.BaseActivity;
import com.obbedex.app.weiget.titlebar.TitleBar;

import base.ui.BasePresenter;

public class ShowLocationActivity extends BaseActivity {
    public static void start(Context context, LatLng latLng, String positionName) {
        Intent intent = new Intent(context, ShowLocationActivity.class);
        intent.putExtra("data", latLng);
        intent.putExtra("positionName", positionName);
        context.startActivity(intent);
    }

    public MapView mMapView;

    public LatLng location;
    public String positionName;


    @Override
    public int getLayoutId() {
        return R.layout.activity_show_location;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mMapView.onCreate(savedInstanceState);

        // After recreation the values come from onSaveInstanceState, which writes the same two
        // keys; on first launch they come from the starting intent.
        if(savedInstanceState!=null){
            location = savedInstanceState.getParcelable("data");
            positionName = savedInstanceState.getString("positionName");
        }else{
            location = getIntent().getParcelableExtra("data");
            positionName = getIntent().getStringExtra("positionName");
        }
    }

    @Override
    public void initView() {
        AMap aMap = mMapView.getMap();
        // 隐藏缩放工具
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);

        // 设置定位蓝点
        MyLocationStyle style = new MyLocationStyle();
        style.interval(2000);
        style.myLocationType(0);
        // 设置定位圈的颜色
        style.strokeColor(0x2000a8e1);
        style.radiusFillColor(0x2000a8e1);
        // 显示定位蓝点
        style.showMyLocation(true);
        aMap.setMyLocationStyle(style);
        // 启用定位蓝点
        aMap.setMyLocationEnabled(true);

        // With no point there is no marker and the camera is left where the map starts; otherwise
        // it jumps, without animation, to zoom level 17 on the marker.
        if (location != null) {
            aMap.addMarker(
                    new MarkerOptions().position(location).title(positionName));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 17));
        }
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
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
        // Saved under the same keys initData reads, so the marker survives recreation.
        outState.putParcelable("data", location);
        outState.putString("positionName", positionName);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: the screen only displays what it was given.
        return null;
    }
}
