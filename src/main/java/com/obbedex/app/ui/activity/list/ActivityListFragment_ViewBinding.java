/*
 * Finds the refresh layout and recycler view in the fragment's root view and stores them in
 * ActivityListFragment's fields, which bindEvents and the load callbacks then use; unbind clears
 * both and may run only once.
 */
package com.obbedex.app.ui.activity.list;

import com.obbedex.app.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityListFragment_ViewBinding implements Unbinder {
    public ActivityListFragment target;

    public ActivityListFragment_ViewBinding(ActivityListFragment activityListFragment, View view) {
        this.target = activityListFragment;
        // Each lookup throws if the id is absent or the view has another type, so a mismatched
        // layout fails at binding.
        activityListFragment.mSrlRefresh = Utils.findRequiredViewAsType(view, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        activityListFragment.mRvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActivityListFragment activityListFragment = this.target;
        // A null target means the bindings were already released, so a second call throws.
        if (activityListFragment != null) {
            this.target = null;
            activityListFragment.mSrlRefresh = null;
            activityListFragment.mRvContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
