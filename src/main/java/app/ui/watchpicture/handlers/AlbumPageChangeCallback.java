/*
 * On each selection, keeps the static start position equal to the selected page and refreshes the
 * page indicator, so the shared-element callback looks up the page now shown.
 */
package app.ui.watchpicture.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.obbedex.app.ui.watchpicture.WatchAlbumActivity;

public class AlbumPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final WatchAlbumActivity activity;

    public AlbumPageChangeCallback(WatchAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        WatchAlbumActivity.startPosition = (position);
        WatchAlbumActivity.refreshPageIndicator(this.activity);
    }
}
