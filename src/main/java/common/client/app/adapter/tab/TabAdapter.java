/*
 * Builds the title row for a MagicIndicator CommonNavigator from the shared tab list. The
 * navigator asks getCount for the number of titles and then getTitleView for each index. Its
 * selection callbacks restyle each title, and a tap passes that title's index to the listener so
 * the caller can switch page. setTabs replaces the list and tells the navigator to rebuild.
 */
package common.client.app.adapter.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbedex.app.R;
import com.obbedex.app.data.entity.v1.home.TabList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.util.DensityUtils;
import app.util.ResourceUtils;

import java.util.List;

/**
 * Titles of the meet tabs: one text per tab, the selected one larger and in the primary color. A
 * tap reports the tab's index to the OnTabClickListener.
 */
public class TabAdapter extends CommonNavigatorAdapter {

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    /**
     * Read each time the navigator rebuilds; a null list counts as no tabs.
     */
    public List<TabList.Tab> tabs;
    public OnTabClickListener onTabClickListener;

    public TabAdapter(List<TabList.Tab> tabs) {
        this.tabs = tabs;
    }

    public void setTabs(List<TabList.Tab> tabs) {
        // The new list only shows after notifyDataSetChanged makes the navigator rebuild its
        // titles.
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    @Override
    public int getCount() {
        // A null list gives 0 instead of failing, so the navigator can be built before any tabs
        // arrive.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        final TextView tabView = new TextView(context);
        tabView.setText(tabs.get(index).getTabName());
        tabView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // An 8dp margin on both sides keeps neighbouring titles apart, since each title is only as
        // wide as its text.
        params.leftMargin = DensityUtils.dp2px(8f);
        params.rightMargin = DensityUtils.dp2px(8f);
        titleView.setContentView(tabView, params);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The style changes all at once on selection, because onLeave and onEnter below do
                // nothing while the pager scrolls between titles.
                tabView.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tabView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tabView.setTextColor(ResourceUtils.getColor(R.color.text_normal));
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                tabView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTabClickListener != null) {
                    // Reports the index captured when this title was built, so after setTabs the
                    // titles must be rebuilt for the indexes to stay right.
                    onTabClickListener.onTabClick(index);
                }
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns no indicator, so only the title style marks the selected tab.
        return null;
    }
}
