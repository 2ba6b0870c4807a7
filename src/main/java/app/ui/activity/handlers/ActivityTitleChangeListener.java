/*
 * Animates one tab label while the pager scrolls: the entering label brightens and grows, and the
 * leaving one dims and shrinks, both in a straight line with the scroll fraction.
 */
package app.ui.activity.handlers;

import android.util.TypedValue;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

//	=============动画效果=============

public class ActivityTitleChangeListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final ActivityTabAdapter adapter;
    public final TextView titleView;

    public ActivityTitleChangeListener(ActivityTabAdapter adapter, TextView titleView) {
        this.adapter = adapter;
        this.titleView = titleView;
    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // At enterPercent 0.5 the alpha is 0.85 and the size 19.5sp, and at 1.0 the label is fully
        // opaque at 22sp.
        titleView.setAlpha(0.7f + enterPercent * 0.3f);// 移入时字体渐显
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17 + enterPercent * 5); // 字号从17变到22
    }

    @Override
    public void onLeave(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirrors onEnter, so at 0.5 the leaving label is also 0.85 and 19.5sp, meeting the
        // entering one halfway.
        titleView.setAlpha(1.0f - enterPercent * 0.3f);// 移出后字体渐隐
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22 - enterPercent * 5);// 字号从22变到17
    }
}
