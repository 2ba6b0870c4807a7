/*
 * Blocks drag touches while the nearby fragment is refreshing: when the flag is true, onTouch
 * reports the event as consumed, so Android passes it no further.
 */
package app.ui.meet.home;

import android.view.MotionEvent;
import android.view.View;

import com.obbedex.app.ui.meet.nearby.NearbyFragment;

public class NearbyDragTouchListener implements View.OnTouchListener {

    private final NearbyFragment fragment;

    public NearbyDragTouchListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        return NearbyFragment.refreshingOf(fragment).get();
    }
}
