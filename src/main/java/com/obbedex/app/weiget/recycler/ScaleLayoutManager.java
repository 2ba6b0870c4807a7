/*
 * Supplies wrap_content default layout params and adds no child positioning of its own.
 */
package com.obbedex.app.weiget.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

}
