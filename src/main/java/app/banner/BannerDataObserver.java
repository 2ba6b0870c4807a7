/*
 * Adapter observer that reapplies the pager's current page through setCurrentPager whenever items
 * change, move or are inserted, so the display follows the new data.
 */
package app.banner;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.weiget.viewpager.PengPengViewPager;

public class BannerDataObserver extends RecyclerView.AdapterDataObserver {
    public final PengPengViewPager pager;

    public BannerDataObserver(PengPengViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // Insertions starting at position 0 or 1 are ignored. Only insertions starting at position
        // 2 or later trigger a refresh.
        if (positionStart > 1) {
            onChanged();
        }
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override
    public void onChanged() {
        PengPengViewPager.setCurrentPager(pager, pager.getCurrentPager());
    }


}
