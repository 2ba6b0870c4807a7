/*
 * Handles a tab tap. Tapping the tab already shown scrolls that page to the top and refreshes it,
 * while any other tab moves the pager to its page.
 */
package app.ui.activity.handlers;

import android.view.View;

import com.obbedex.app.ui.activity.ActivityFragment;

//	=============设置切换标签的点击事件==============

public class ActivityTabClickListener implements View.OnClickListener {
    public final ActivityTabAdapter adapter;
    public final int pos;

    public ActivityTabClickListener(ActivityTabAdapter adapter, int pos) {
        this.adapter = adapter;
        this.pos = pos;
    }

    @Override
    public void onClick(View v) {
        // pos is the tab index captured by the adapter, so tapping tab 2 while page 2 is shown
        // refreshes it.
        if (adapter.fragment.mVpContent.getCurrentItem() == pos) {
            ActivityFragment.getPagerAdapter(adapter.fragment).getItem(pos).scrollToTopAndRefresh();
        } else
            adapter.fragment.mVpContent.setCurrentItem(pos);
    }
}
