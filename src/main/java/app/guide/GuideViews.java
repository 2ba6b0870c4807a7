/*
 * Helpers for the guide overlay. createItemView wraps a GuideItem's view in MaskView layout params
 * built from the item's placement values. getViewRect turns a view's window position into a rect
 * relative to a container's origin.
 */
package app.guide;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbedex.app.weiget.guide.MaskView;

public class GuideViews {

    public GuideViews() {
        // Static methods only
    }

    public static View createItemView(LayoutInflater inflater, GuideItem item) {
        View view = item.createView(inflater);

        MaskView.LayoutParams params = new MaskView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.offsetX = item.getOffsetX();
        params.offsetY = item.getOffsetY();
        params.anchor = item.getAnchor();
        params.gravity = item.getGravity();
        // Applying the params to the view.
        view.setLayoutParams(params);

        return view;
    }

    public static Rect getViewRect(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect viewRect = new Rect();
        viewRect.set(
                location[0],
                location[1],
                location[0] + view.getMeasuredWidth(),
                location[1] + view.getMeasuredHeight());
        // Shifting by the container's window origin makes the rect relative to the container: a
        // view at (100, 300), measured 50x40, with offset (0, 80) gives (100, 220, 150, 260).
        viewRect.offset(-offsetX, -offsetY);
        return viewRect;
    }
}
