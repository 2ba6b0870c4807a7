package app.pengpeng;

import android.view.View;

import com.obbedex.app.ui.pengpeng.PengPengFragment;

/**
 * Posted once the page is laid out: the floating title stays hidden until the scroll listener has
 * a section to show in it.
 */
public class PengPengTitleRunnable implements Runnable {
    public final PengPengFragment fragment;

    public PengPengTitleRunnable(PengPengFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (PengPengFragment.getCurrentPosition(fragment) < 0) {
            fragment.mFloatTitle.setVisibility(View.INVISIBLE);
        }
    }
}
