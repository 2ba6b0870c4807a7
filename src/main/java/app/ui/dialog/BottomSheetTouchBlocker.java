/*
 * Consumes every touch event by returning true, so the attached view's own touch and click
 * handling never runs and touches stop at that view.
 */
package app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

public class BottomSheetTouchBlocker implements View.OnTouchListener {

    public final BaseBottomSheetDialog dialog;

    public BottomSheetTouchBlocker(BaseBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
