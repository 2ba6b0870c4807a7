/*
 * One guide element: builds its view and supplies its placement values.
 */
package app.guide;

import android.view.LayoutInflater;
import android.view.View;

public interface GuideItem {

    View createView(LayoutInflater inflater);

    int getOffsetX();
    int getOffsetY();

    int getAnchor();
    int getGravity();
}
