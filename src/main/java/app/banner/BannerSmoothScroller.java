package app.banner;

import android.content.Context;

import b.w.a.D;

import com.obbedex.app.weiget.viewpager.PengPengViewPager;

public class BannerSmoothScroller extends D {

    public final PengPengViewPager.PagerLayoutManager owner;

    public BannerSmoothScroller(PengPengViewPager.PagerLayoutManager owner, Context context) {
        super(context);
        this.owner = owner;
    }


    @Override
    public int d(int dx) {
        // getScrollDuration scaled by 0.6644 and truncated, so 1000 gives 664.
        return (int) ((double) PengPengViewPager.getScrollDuration(owner.pager) * 0.6644D);
    }
}
