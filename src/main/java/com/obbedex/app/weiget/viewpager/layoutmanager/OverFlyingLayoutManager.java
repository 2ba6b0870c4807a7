package com.obbedex.app.weiget.viewpager.layoutmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.layout.OverFlyingStateCreator;

/**
 * A BannerLayoutManager whose pages overlap: neighbours slide half under the centred page, get
 * smaller and fade a little, the centred page drawn on top.
 */
public class OverFlyingLayoutManager extends BannerLayoutManager {

    public boolean overlapSet;

    public OverFlyingLayoutManager(int orientation) {
        super(orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Negative spacing of half a page makes each page start halfway under the previous one.
        if (!overlapSet && state.getItemCount() > 0) {
            View probe = recycler.getViewForPosition(0);
            measureChildWithMargins(probe, 0, 0);
            int size = orientation == 0 ? getDecoratedMeasuredWidth(probe) : getDecoratedMeasuredHeight(probe);
            removeAndRecycleView(probe, recycler);
            itemSpace = -size / 2;
            overlapSet = true;
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void setItemViewProperty(View view, float targetOffset) {
        float ratio = Math.min(1f, Math.abs(targetOffset) / interval);
        float scale = 1f - 0.25f * ratio;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(1f - 0.3f * ratio);
        view.setTranslationZ(1f - ratio);
    }

    public static class SavedState extends BannerLayoutManager.SavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new OverFlyingStateCreator();

        public SavedState(int position, boolean reverseLayout) {
            super(position, reverseLayout);
        }

        public SavedState(Parcel in) {
            super(in);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return new SavedState(getCurrentPosition(), reverseLayout);
    }
}
