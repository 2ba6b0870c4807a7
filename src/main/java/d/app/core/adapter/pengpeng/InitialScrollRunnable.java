package d.app.core.adapter.pengpeng;

import com.obbedex.app.adapter.pengpeng.PengPengAdapter;

/**
 * Puts a paged row on its first page once the row is bound, and shows that page in the header.
 */
public class InitialScrollRunnable implements Runnable {
    public final PengPengAdapter.ViewHolder holder;

    public InitialScrollRunnable(PengPengAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        PengPengAdapter.ViewHolder.getLayoutManager(holder).scrollToPositionWithOffset(0, 0);
        new PageChangeListener(holder).onPageSelected(0);
    }
}
