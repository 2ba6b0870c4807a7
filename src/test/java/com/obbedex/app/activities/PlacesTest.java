package com.obbedex.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.obbedex.app.R;
import com.obbedex.app.testing.AppTest;
import com.obbedex.app.ui.map.LocationChooserActivity;
import com.obbedex.app.ui.map.ShowLocationActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Choosing a place near the device on the map stand-in, and showing a place.
 */
public class PlacesTest extends AppTest {

    @Test
    public void chooserReturnsThePlaceTappedInTheNearbyList() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LocationChooserActivity.startForResult(host, 7);
        ShadowActivity.IntentForResult toChooser = shadowOf(host).getNextStartedActivityForResult();
        LocationChooserActivity chooser = launch(LocationChooserActivity.class, toChooser.intent).get();
        RecyclerView places = view(chooser, R.id.rv_content);
        waitFor("the nearby places", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return places.getChildCount() > 2;
        });
        assertTrue("the first is preselected", places.getChildAt(0).findViewById(R.id.iv_check).isShown());

        String title = ((TextView) places.getChildAt(2).findViewById(R.id.tv_title)).getText().toString();
        places.getChildAt(2).performClick();
        idle();
        click(chooser, R.id.mtvConfirm);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        PoiItem chosen = shadowOf(chooser).getResultIntent().getParcelableExtra("data");
        assertEquals(title, chosen.getTitle());
        assertEquals("the map moved to it", chosen.getLatLonPoint().getLatitude(),
                LocationChooserActivity.getMap(chooser).getCameraPosition().target.latitude, 1e-6);
    }

    @Test
    public void showLocationCentresTheMapOnThePlace() {
        LatLng place = new LatLng(39.9163, 116.3972);
        ShowLocationActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), place, "故宫");
        ShowLocationActivity shown = follow(ShowLocationActivity.class);
        assertEquals(place.latitude, shown.mMapView.getMap().getCameraPosition().target.latitude, 1e-6);
        assertEquals(place.longitude, shown.mMapView.getMap().getCameraPosition().target.longitude, 1e-6);
        assertEquals(17f, shown.mMapView.getMap().getCameraPosition().zoom, 0f);
    }
}
