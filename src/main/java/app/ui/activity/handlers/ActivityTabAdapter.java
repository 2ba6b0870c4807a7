/*
 * Supplies the tab strip for the activity pager. It makes one tab per list type, each a centred
 * white label that switches or refreshes pages when tapped and grows or fades as the pager
 * scrolls. It also adds an image indicator under the selected tab.
 */
package app.ui.activity.handlers;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbedex.app.R;
import com.obbedex.app.enums.ActivityListType;
import com.obbedex.app.ui.activity.ActivityFragment;
import com.obbedex.app.ui.activity.ImagePagerIndicator;

import app.util.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ActivityTabAdapter extends CommonNavigatorAdapter {
    public final ActivityFragment fragment;

    public ActivityTabAdapter(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The tab count follows the enum, so index n always maps to the nth list type, and adding
        // a constant adds a tab.
        return ActivityListType.values().length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);

        TextView tabView = new TextView(context);
        // The label is the constant's toString, so index 0 shows the first declared type.
        tabView.setText(ActivityListType.values()[index].toString());
        tabView.setTextColor(Color.WHITE);
        tabView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // 8dp on each side puts neighbouring labels 16dp apart.
        params.rightMargin = DensityUtils.dp2px(8f);
        params.leftMargin = DensityUtils.dp2px(8f);
        titleView.setContentView(tabView, params);
        // The listener keeps the index so it can compare it with the pager's current page.
        tabView.setOnClickListener(new ActivityTabClickListener(this, index));
        titleView.setOnPagerTitleChangeListener(new ActivityTitleChangeListener(this, tabView));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        ImagePagerIndicator indicator = new ImagePagerIndicator(ActivityFragment.getHostContext(fragment), R.drawable.home_indicator);
        indicator.setMode(2);
        return indicator;
    }
}
