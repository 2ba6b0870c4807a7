package common.client.app.adapter.meet;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obbedex.app.data.entity.v1.home.TabList;
import com.obbedex.app.ui.meet.meetlist.MeetListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the meet tab: one MeetListFragment per tab, each listing the users of its tab type.
 * The tab list is shared with MeetFragment, which changes it in place and then calls
 * notifyDataSetChanged; the pages are then made again for the new tabs.
 */
public class MeetPagerAdapter extends FragmentStatePagerAdapter {

    public final List<TabList.Tab> tabs;
    /**
     * The page made for each position, so getItem hands back the page the pager shows.
     */
    public final List<MeetListFragment> pages = new ArrayList<>();

    public MeetPagerAdapter(FragmentManager fm, List<TabList.Tab> tabs) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
    }

    @Override
    public MeetListFragment getItem(int position) {
        while (pages.size() <= position) {
            pages.add(MeetListFragment.newInstance(tabs.get(pages.size())));
        }
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        pages.clear();
        super.notifyDataSetChanged();
    }
}
