/*
 * Consumes every touch while the nearby fragment's refreshing flag is set, because a true result
 * from onTouch stops the event; otherwise touches pass through.
 */
package app.ui.meet.home;

import android.view.MotionEvent;
import android.view.View;

import com.obbedex.app.ui.meet.nearby.NearbyFragment;

public class NearbyTouchListener implements View.OnTouchListener {

    private final NearbyFragment fragment;

    public NearbyTouchListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        return NearbyFragment.refreshingOf(fragment).get();
    }
}
