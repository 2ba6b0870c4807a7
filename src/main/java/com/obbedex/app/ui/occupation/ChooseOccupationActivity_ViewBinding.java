/*
 * Finds the two RecyclerViews in the inflated layout and assigns them to the activity's fields,
 * then nulls them again on unbind. findRequiredViewAsType fails when an id is missing or refers to
 * another view type. unbind works only once; a second call throws IllegalStateException because
 * target has already been cleared.
 */
package com.obbedex.app.ui.occupation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.obbedex.app.R;

public class ChooseOccupationActivity_ViewBinding implements Unbinder {

    public ChooseOccupationActivity target;

    public ChooseOccupationActivity_ViewBinding(ChooseOccupationActivity target, View source) {
        this.target = target;

        target.mRvContent1 = Utils.findRequiredViewAsType(source, R.id.mRvContent1, "field 'mRvContent1'", RecyclerView.class);
        target.mRvContent2 = Utils.findRequiredViewAsType(source, R.id.mRvContent2, "field 'mRvContent2'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        ChooseOccupationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContent1 = null;
        target.mRvContent2 = null;
    }
}
