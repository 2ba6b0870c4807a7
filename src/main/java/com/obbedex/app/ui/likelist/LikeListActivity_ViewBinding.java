/*
 * Assigns LikeListActivity's refresh layout, list and count text from the inflated view by id, and
 * unbind sets those fields back to null.
 */
package com.obbedex.app.ui.likelist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LikeListActivity_ViewBinding implements Unbinder {
    public LikeListActivity activity;

    public LikeListActivity_ViewBinding(LikeListActivity activity, View source) {
        this.activity = activity;
        // Butter Knife's findRequiredViewAsType throws if the id is missing or has another type.
        // The quoted field name is only used in that error message.
        activity.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshView'", SmartRefreshLayout.class);
        activity.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        activity.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        LikeListActivity activity = this.activity;
        // A second unbind finds activity already null and throws instead of clearing anything.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.mRefreshView = null;
        activity.mRvContent = null;
        activity.mTvCount = null;
    }
}
