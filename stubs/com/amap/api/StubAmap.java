// Stand-in for the AMap SDKs (com.amap.api maps, location and search): not in the real SDKs. Where
// the stand-ins get the device position and the POI data from.
package com.amap.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.amap.api.location.AMapLocation;

import java.io.File;

/**
 * Settings (system properties, read at each use, so a test may change them at any time):
 * <ul>
 * <li>{@code stub.amap.location}: the device position,
 * "lat,lng[,country,province,city,district,street]"; address parts left out are null. The default
 * is {@link #DEFAULT_LOCATION}.</li>
 * <li>{@code stub.amap.pois}: the POI data file, a path. The default is {@link #DEFAULT_POI_FILE}
 * under the project folder (the {@code basedir} property that Maven sets, else the working
 * folder).</li>
 * </ul>
 */
public final class StubAmap {
    public static final String LOCATION_PROPERTY = "stub.amap.location";
    public static final String POI_FILE_PROPERTY = "stub.amap.pois";
    public static final String DEFAULT_LOCATION = "39.908692,116.397477,中国,北京市,北京市,东城区,东长安街";
    public static final String DEFAULT_POI_FILE = "stubs/com/amap/api/services/poisearch/pois.tsv";
    /** The accuracy reported with each fix, in metres. */
    public static final float ACCURACY = 25f;

    private static final double EARTH_RADIUS = 6371008.8;

    private StubAmap() {
    }

    /**
     * A new fix at the configured position, with the address parts if withAddress.
     */
    public static AMapLocation currentFix(boolean withAddress) {
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION);
        String[] parts = setting.split(",", -1);
        AMapLocation fix = new AMapLocation("lbs");
        try {
            fix.setLatitude(Double.parseDouble(parts[0].trim()));
            fix.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(LOCATION_PROPERTY + " must be \"lat,lng[,country,"
                    + "province,city,district,street]\", not \"" + setting + "\"", e);
        }
        fix.setAccuracy(ACCURACY);
        fix.setTime(System.currentTimeMillis());
        if (withAddress) {
            fix.setCountry(part(parts, 2));
            fix.setProvince(part(parts, 3));
            fix.setCity(part(parts, 4));
            fix.setDistrict(part(parts, 5));
            fix.setStreet(part(parts, 6));
        }
        return fix;
    }

    public static boolean hasLocationPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static File poiFile() {
        String path = System.getProperty(POI_FILE_PROPERTY);
        if (path != null) {
            return new File(path);
        }
        String base = System.getProperty("basedir", System.getProperty("user.dir"));
        return new File(base, DEFAULT_POI_FILE);
    }

    /**
     * Great-circle (haversine) distance in metres.
     */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static boolean granted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private static String part(String[] parts, int index) {
        if (index >= parts.length || parts[index].trim().isEmpty()) {
            return null;
        }
        return parts[index].trim();
    }
}
