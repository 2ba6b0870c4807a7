package common.client.app.ui.home;

import androidx.viewpager.widget.ViewPager;

import com.obbedex.app.ui.meet.MeetFragment;

import app.session.UserCache;

/**
 * Keeps the meet tab that is shown, so MeetFragment opens on it next time.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MeetFragment fragment;

    public PageChangeListener(MeetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        UserCache.saveNearbyPosition(position);
    }
}
