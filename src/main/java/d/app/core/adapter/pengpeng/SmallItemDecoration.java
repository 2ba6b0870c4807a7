package d.app.core.adapter.pengpeng;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.adapter.pengpeng.PengPengAdapter;

import app.util.DensityUtils;

/**
 * Spacing of the small user cards in a scrolling strip: 16 dp before the first and after the
 * last, 8 dp between cards.
 */
public class SmallItemDecoration extends RecyclerView.ItemDecoration {
    public final PengPengAdapter.ViewHolder holder;

    public SmallItemDecoration(PengPengAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? DensityUtils.dp2px(16) : 0;
        outRect.right = position == state.getItemCount() - 1 ? DensityUtils.dp2px(16) : DensityUtils.dp2px(8);
    }
}
