/*
 * Smooth scroller for GuideSnapHelper flings: once the target view is laid out, it scrolls by the
 * helper's snap distances with deceleration, at a fixed speed per pixel and with a capped scroll
 * time.
 */
package app.guide.snap;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnapSmoothScroller extends LinearSmoothScroller {

    public final GuideSnapHelper owner;

    public SnapSmoothScroller(GuideSnapHelper owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        final int[] snapDistances =
                owner.calculateDistanceToFinalSnap(GuideSnapHelper.getRecyclerView(owner).getLayoutManager(), targetView);
        final int dx = snapDistances[0];
        final int dy = snapDistances[1];
        // Time comes from the longer axis; a zero distance gives zero time, and the action is then
        // left unchanged.
        final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
        if (time > 0) {
            action.update(dx, dy, time, mDecelerateInterpolator);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This is 100 ms per inch; at 480 dpi it comes to about 0.21 ms per pixel.
        return 100f / displayMetrics.densityDpi;
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        // Capped at 100 ms; for example, 1000 px at 480 dpi would otherwise take about 209 ms.
        return Math.min(100, super.calculateTimeForScrolling(dx));
    }
}
