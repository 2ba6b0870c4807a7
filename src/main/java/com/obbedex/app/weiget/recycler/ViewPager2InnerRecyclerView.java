/*
 * A RecyclerView subclass that adds no behaviour of its own; each constructor only passes its
 * arguments on to RecyclerView.
 */
package com.obbedex.app.weiget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewPager2内部RecyclerView
 */
public class ViewPager2InnerRecyclerView extends RecyclerView {
    public ViewPager2InnerRecyclerView(@NonNull Context context) {
        super(context);
    }




    /**
     * This two-argument constructor is the one used when the view is inflated from XML.
     */
    public ViewPager2InnerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2InnerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
