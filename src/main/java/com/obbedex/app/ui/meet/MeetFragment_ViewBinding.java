/*
 * Looks up MeetFragment's title bar, tab indicator and pager from the inflated layout, and clears
 * them again in unbind.
 */
package com.obbedex.app.ui.meet;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.obbedex.app.weiget.titlebar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MeetFragment_ViewBinding implements Unbinder {
    public MeetFragment target;

    public MeetFragment_ViewBinding(MeetFragment target, View source) {
        this.target = target;

        // All three are required views, so a layout without one of these ids fails during binding.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MeetFragment target = this.target;
        // A second unbind throws, because the first one clears target before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mIndicator = null;
        target.mVpContent = null;
    }

}
