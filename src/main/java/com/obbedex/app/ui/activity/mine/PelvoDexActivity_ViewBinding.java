/*
 * Finds the refresh layout and recycler view in the activity's content view and assigns them to
 * PelvoDexActivity, whose initView and load callbacks use them; unbind clears them and throws if
 * called again.
 */
package com.obbedex.app.ui.activity.mine;

import com.obbedex.app.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PelvoDexActivity_ViewBinding implements Unbinder {
    public PelvoDexActivity target;

    public PelvoDexActivity_ViewBinding(PelvoDexActivity pelvoDexActivity, View view) {
        this.target = pelvoDexActivity;
        // A missing id or a wrong view type throws here, with the quoted field name in the
        // message.
        pelvoDexActivity.mSrlRefresh = Utils.findRequiredViewAsType(view, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        pelvoDexActivity.mRvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PelvoDexActivity pelvoDexActivity = this.target;
        // Clearing target marks the binding as released; a second unbind finds null and throws.
        if (pelvoDexActivity != null) {
            this.target = null;
            pelvoDexActivity.mSrlRefresh = null;
            pelvoDexActivity.mRvContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
