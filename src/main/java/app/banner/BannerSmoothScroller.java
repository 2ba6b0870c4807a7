/*
 * Smooth scroller whose scroll time is set by the pager's configured scroll duration instead of by
 * distance.
 */
package app.banner;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.obbedex.app.weiget.viewpager.PengPengViewPager;

public class BannerSmoothScroller extends LinearSmoothScroller {

    public final PengPengViewPager.PagerLayoutManager owner;

    public BannerSmoothScroller(PengPengViewPager.PagerLayoutManager owner, Context context) {
        super(context);
        this.owner = owner;
    }


    @Override
    public int calculateTimeForScrolling(int dx) {
        // The dx argument is ignored. For example, a 1000 ms duration gives 664 ms for any
        // distance.
        return (int) ((double) PengPengViewPager.getScrollDuration(owner.pager) * 0.6644D);
    }
}
