/*
 * Snaps a RecyclerView so that one child's center lines up with the center of the list's padded
 * area. findSnapView picks the child nearest that center, calculateDistanceToFinalSnap gives the
 * scroll needed to center it, and findTargetSnapPosition chooses a fling target from the children
 * on either side of the center. Orientation helpers are cached per layout manager.
 * attachToRecyclerView must run before a fling, since createSnapScroller reads the stored
 * RecyclerView.
 */
package app.guide.snap;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class GuideSnapHelper extends SnapHelper {

    /**
     * Set by attachToRecyclerView; SnapSmoothScroller reads it through getRecyclerView to reach
     * the layout manager.
     */
    public RecyclerView recyclerView;

    public OrientationHelper verticalHelper;

    public OrientationHelper horizontalHelper;

    public GuideSnapHelper() {
    }

    public static RecyclerView getRecyclerView(GuideSnapHelper helper) {
        return helper.recyclerView;
    }

    @Override
    public LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Only layout managers that can report scroll vectors get a snap scroller; for any other,
        // null is returned.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }

        return new SnapSmoothScroller(this, recyclerView.getContext());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        final int itemCount = layoutManager.getItemCount();
        // An empty list, or a layout that scrolls in neither direction, has no target.
        if (itemCount == 0) return RecyclerView.NO_POSITION;
        final OrientationHelper helper = getCurrentHelper(layoutManager);
        if (helper == null) return RecyclerView.NO_POSITION;

        View firstBefore = null;
        View firstAfter = null;

        // These hold the nearest child whose center is at or before the container center (the
        // largest non-positive distance) and the nearest at or after it (the smallest non-negative
        // distance). A child exactly on center counts as both. For example, distances -120, 30 and
        // 200 give -120 as before and 30 as after.
        int closestBefore = Integer.MIN_VALUE;
        int closestAfter = Integer.MAX_VALUE;

        final int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            if (child == null) continue;
            final int distance = distanceToCenter(layoutManager, child, helper);
            if (distance <= 0 && distance > closestBefore) {
                firstBefore = child;
                closestBefore = distance;
            }
            if (distance >= 0 && distance < closestAfter) {
                firstAfter = child;
                closestAfter = distance;
            }
        }

        // A forward fling takes the nearest child past the center; a backward fling takes the
        // nearest child before it.
        final boolean forward = isFlingForward(layoutManager, velocityX, velocityY);
        if (forward && firstAfter != null) {
            return layoutManager.getPosition(firstAfter);
        } else if (!forward && firstBefore != null) {
            return layoutManager.getPosition(firstBefore);
        }

        // Nothing on the fling side: step one item from the view on the other side.
        final View snapView = forward ? firstBefore : firstAfter;
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        } else {
            final int snapPos = layoutManager.getPosition(snapView);
            // The step is +1 for a forward fling and -1 for a backward one, flipped when
            // isAtEndOfList is true; for example, a forward step from position 4 gives 5.
            final int direction = isAtEndOfList(layoutManager) == forward ? -1 : 1;
            final int nextPos = snapPos + direction;
            // Stepping off either end of the list, such as backward from position 0, gives
            // NO_POSITION.
            if (nextPos < 0 || nextPos >= itemCount) {
                return RecyclerView.NO_POSITION;
            }
            return nextPos;
        }
    }

    public final boolean isFlingForward(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Horizontal layouts use the horizontal velocity and all others the vertical one; zero
        // velocity counts as backward.
        return layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
    }

    public final boolean isAtEndOfList(RecyclerView.LayoutManager layoutManager) {
        int count = layoutManager.getItemCount();
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            final RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                    (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
            // Asks for the direction toward the last item; a negative component on either axis
            // makes the result true, while a null vector or a layout manager without vectors gives
            // false.
            final PointF directionVector = vectorProvider.computeScrollVectorForPosition(count - 1);
            if (directionVector != null) {
                return directionVector.x < 0f || directionVector.y < 0f;
            }
        }
        return false;
    }

    public final OrientationHelper getCurrentHelper(RecyclerView.LayoutManager layoutManager) {
        // Vertical scrolling is checked first, so a layout that scrolls both ways is treated as
        // vertical.
        if (layoutManager.canScrollVertically()) {
            return getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            return getHorizontalHelper(layoutManager);
        }
        return null;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Positive values mean a forward scroll. For example, a child starting at 300 and 200 wide
        // has its center at 400; with a padded start of 0 and total space of 600, the container
        // center is 300, so the scroll is 100.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Signed distance from the child's decorated center to the center of the padded area; it is
     * negative when the child sits before the center, and both halves use integer division.
     */
    public final int distanceToCenter(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        final int childCenter =
                helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter = helper.getStartAfterPadding() + ((helper.getTotalSpace()) / 2);
        return childCenter - containerCenter;
    }

    public final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        int absClosest = Integer.MAX_VALUE;

        // Ties keep the earlier child, since only a strictly smaller distance replaces the current
        // one.
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);

            /** if child center is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }

        return closestChild;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // The cached helper is rebuilt when the layout manager changes, because each helper is
        // bound to one manager.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
