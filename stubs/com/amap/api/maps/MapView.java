// Stand-in for the AMap maps SDK (com.amap.api.maps), whose renderer is native code for Android
// devices: only the members the app uses.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * A flat map with no tiles: a plain land colour with a grid of 256 dp tiles in Web Mercator, the
 * own-position dot with its accuracy circle, the markers as pins with their titles, a cross at the
 * camera centre, and a scale bar while the scale control is on.
 */
public class MapView extends FrameLayout {
    private static final String STATE_KEY = "com.amap.api.maps.MapView.camera";
    private static final float TILE_DP = 256f;
    private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137.0;

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Restores the camera that onSaveInstanceState kept, if any.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        double[] camera = savedInstanceState.getDoubleArray(STATE_KEY);
        if (camera != null && camera.length == 3) {
            map.restoreCamera(new LatLng(camera[0], camera[1]), (float) camera[2]);
        }
    }

    /**
     * Nothing renders in the background here, so there is nothing to resume.
     */
    public void onResume() {
    }

    /**
     * Nothing renders in the background here, so there is nothing to pause.
     */
    public void onPause() {
    }

    public void onDestroy() {
        // The real MapView destroys its map and releases the native renderer here. In this stub
        // the view and its markers stay as they are, and only the map's pending main-looper posts
        // and its two listeners are dropped.
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(STATE_KEY,
                new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        double world = worldSize(camera.zoom);
        double centreX = mercatorX(camera.target.longitude) * world;
        double centreY = mercatorY(camera.target.latitude) * world;
        float width = getWidth();
        float height = getHeight();

        canvas.drawColor(0xFFF2EFE9);
        drawGrid(canvas, centreX - width / 2, centreY - height / 2, width, height);

        Location me = map.getMyLocation();
        MyLocationStyle style = map.getMyLocationStyle();
        if (me != null && style.isMyLocationShowing()) {
            float x = (float) (mercatorX(me.getLongitude()) * world - centreX) + width / 2;
            float y = (float) (mercatorY(me.getLatitude()) * world - centreY) + height / 2;
            float radius = (float) (me.getAccuracy() / metresPerPixel(me.getLatitude(), world));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(style.getRadiusFillColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(style.getStrokeColor());
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, dp(8), paint);
            paint.setColor(0xFF2F80ED);
            canvas.drawCircle(x, y, dp(6), paint);
        }

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(12));
        for (Marker marker : map.getMarkers()) {
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            float x = (float) (mercatorX(position.longitude) * world - centreX) + width / 2;
            float y = (float) (mercatorY(position.latitude) * world - centreY) + height / 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(x, y - dp(14), dp(8), paint);
            paint.setStrokeWidth(dp(3));
            canvas.drawLine(x, y - dp(8), x, y, paint);
            if (marker.getTitle() != null) {
                paint.setColor(0xFF333333);
                canvas.drawText(marker.getTitle(), x, y - dp(26), paint);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(0xFF888888);
        canvas.drawLine(width / 2 - dp(6), height / 2, width / 2 + dp(6), height / 2, paint);
        canvas.drawLine(width / 2, height / 2 - dp(6), width / 2, height / 2 + dp(6), paint);

        if (map.getUiSettings().isScaleControlsEnabled()) {
            drawScaleBar(canvas, metresPerPixel(camera.target.latitude, world), height);
        }
    }

    private void drawGrid(Canvas canvas, double left, double top, float width, float height) {
        float tile = dp(TILE_DP);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(0xFFE0DCD3);
        for (double x = Math.ceil(left / tile) * tile - left; x < width; x += tile) {
            canvas.drawLine((float) x, 0, (float) x, height, paint);
        }
        for (double y = Math.ceil(top / tile) * tile - top; y < height; y += tile) {
            canvas.drawLine(0, (float) y, width, (float) y, paint);
        }
    }

    /**
     * A bar of a round length (1, 2 or 5 times a power of ten metres) no longer than 100 dp.
     */
    private void drawScaleBar(Canvas canvas, double metresPerPixel, float height) {
        double maxMetres = dp(100) * metresPerPixel;
        double metres = Math.pow(10, Math.floor(Math.log10(maxMetres)));
        if (metres * 5 <= maxMetres) {
            metres *= 5;
        } else if (metres * 2 <= maxMetres) {
            metres *= 2;
        }
        float length = (float) (metres / metresPerPixel);
        float x = dp(12);
        float y = height - dp(12);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(2));
        paint.setColor(0xFF333333);
        canvas.drawLine(x, y, x + length, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(dp(10));
        String label = metres >= 1000 ? (long) (metres / 1000) + " km" : (long) metres + " m";
        canvas.drawText(label, x, y - dp(4), paint);
    }

    private double worldSize(float zoom) {
        return dp(TILE_DP) * Math.pow(2, zoom);
    }

    private static double metresPerPixel(double latitude, double world) {
        return Math.cos(Math.toRadians(latitude)) * EARTH_CIRCUMFERENCE / world;
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude)));
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    private float dp(float value) {
        return value * density;
    }
}
