package d.app.core.adapter.pengpeng;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.adapter.pengpeng.PengPengAdapter;

import app.util.DensityUtils;

/**
 * Spacing of the paged user cards, which are 48 dp narrower than the screen: the first card
 * starts 24 dp in (centred), the last ends 24 dp from the edge, and cards are 10 dp apart.
 */
public class PagerItemDecoration extends RecyclerView.ItemDecoration {
    public final PengPengAdapter.ViewHolder holder;

    public PagerItemDecoration(PengPengAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? DensityUtils.dp2px(24) : 0;
        outRect.right = position == state.getItemCount() - 1 ? DensityUtils.dp2px(24) : DensityUtils.dp2px(10);
    }
}
