/*
 * Runnable that resizes a LinearLayout child by weight: height 0 with weight 1 lets the parent
 * give it the leftover space, and requestLayout applies the in-place change.
 */
package app.session;

import android.widget.LinearLayout;

public class CollapseLayoutTask implements Runnable {
    public final LinearLayout layout;
    public final KeyboardHeightWatcher owner;

    public CollapseLayoutTask(KeyboardHeightWatcher owner, LinearLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void run() {
        ((LinearLayout.LayoutParams) layout.getLayoutParams()).height = 0;
        ((LinearLayout.LayoutParams) layout.getLayoutParams()).weight = 1;
        layout.requestLayout();
    }
}
