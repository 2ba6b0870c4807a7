/*
 * Clears the nearby fragment's refreshing flag when run, which lets the touch listeners stop
 * consuming touches.
 */
package app.ui.meet.home;

import com.obbedex.app.ui.meet.nearby.NearbyFragment;

public class NearbyResetFlagTask implements Runnable {

    private final NearbyFragment fragment;

    public NearbyResetFlagTask(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        NearbyFragment.refreshingOf(fragment).set(false);
    }
}
