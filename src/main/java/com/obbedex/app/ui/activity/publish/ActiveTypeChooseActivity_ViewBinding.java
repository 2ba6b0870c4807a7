/*
 * Binds the activity's RecyclerView to its mRvContent field and clears it again on unbind.
 * Construction looks up R.id.rv_content as a required view, and unbind may run only once.
 */
package com.obbedex.app.ui.activity.publish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obbedex.app.R;

public class ActiveTypeChooseActivity_ViewBinding implements Unbinder {

    public ActiveTypeChooseActivity target;

    public ActiveTypeChooseActivity_ViewBinding(ActiveTypeChooseActivity target, View source) {
        this.target = target;

        target.mRvContent = Utils.findRequiredViewAsType(source,R.id.rv_content,"field \'mRvContent\'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActiveTypeChooseActivity target = this.target;
        // A second unbind finds target already null and throws, so a double unbind is not silently
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvContent = null;
    }
}
