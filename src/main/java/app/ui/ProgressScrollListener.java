/*
 * Feeds the watched view's vertical scroll offset into the progress bar's scroll-top state and
 * queues a redraw with postInvalidate. Horizontal offsets are ignored.
 */
package app.ui;

import android.view.View;

import com.obbedex.app.weiget.MeetProgressBar;

public class ProgressScrollListener implements View.OnScrollChangeListener {
    public final MeetProgressBar progressBar;

    public ProgressScrollListener(MeetProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MeetProgressBar.setScrollTop(progressBar, scrollY);
        progressBar.postInvalidate();
    }
}
