package app.pengpeng;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbedex.app.data.entity.v2.home.HomeList;
import com.obbedex.app.ui.pengpeng.PengPengFragment;

import java.util.List;

/**
 * Keeps the floating title on the section at the top of the list: it takes that section's icon
 * and name, and is pushed up by the next section's own title as that one arrives.
 */
public class PengPengScrollListener extends RecyclerView.OnScrollListener {
    public final PengPengFragment fragment;

    public PengPengScrollListener(PengPengFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = PengPengFragment.getLayoutManager(fragment);
        List dataList = PengPengFragment.getDataList(fragment);
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first < 0 || first >= dataList.size()) {
            return;
        }
        if (first != PengPengFragment.getCurrentPosition(fragment)) {
            PengPengFragment.setCurrentPosition(fragment, first);
            HomeList.Data section = (HomeList.Data) dataList.get(first);
            fragment.mFloatTitle.setType(section.getClassType());
            fragment.mFloatTitle.setIconAndText(section.getIconURL(), section.getName());
            fragment.mFloatTitle.setVisibility(View.VISIBLE);
        }
        View next = layoutManager.findViewByPosition(first + 1);
        int titleHeight = fragment.mFloatTitle.getHeight();
        if (next != null && next.getTop() < titleHeight) {
            fragment.mFloatTitle.setTranslationY(next.getTop() - titleHeight);
        } else {
            fragment.mFloatTitle.setTranslationY(0);
        }
    }
}
