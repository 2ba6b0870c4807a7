/*
 * Adds margin to the right of each item in MenuBottomSheetDialog's RecyclerView.
 */
package app.ui.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MenuItemDecoration extends RecyclerView.ItemDecoration {
    public final int margin;
    public final MenuBottomSheetDialog dialog;

    public MenuItemDecoration(MenuBottomSheetDialog dialog, int margin) {
        this.dialog = dialog;
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The default offsets are zero, so after this call only the right side carries space.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = margin;
    }
}
