package d.app.core.adapter.pengpeng;

import androidx.viewpager2.widget.ViewPager2;

import com.obbedex.app.adapter.pengpeng.PengPengAdapter;

import java.util.List;

/**
 * Shows the selected page of a paged row in its header, e.g. "2/5".
 */
public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PengPengAdapter.ViewHolder holder;

    public PageChangeListener(PengPengAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        List userList = PengPengAdapter.ViewHolder.getUserList(holder);
        // Nothing to count until the row has its users.
        if (userList != null && !userList.isEmpty()) {
            holder.headerText.setText((Math.min(position, userList.size() - 1) + 1) + "/" + userList.size());
        }
    }
}
