/*
 * A LinearLayoutManager that, in horizontal orientation, scales each visible child down by its
 * distance from the view's center. The scaling is applied after every scroll and after every
 * layout.
 */
package com.talvaza.ggms.helper;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ZoomInLayoutManager extends LinearLayoutManager {
    /**
     * A child whose center lies at least distanceRatio of half the width from the middle shrinks
     * by the full shrinkAmount.
     */
    private final float shrinkAmount = 0.3f;
    private final float distanceRatio = 0.7f;

    public ZoomInLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            float mid = getWidth() / 2f;
            float d0 = 0f;
            float d1 = distanceRatio * mid;
            // Children shrink the further they are from the horizontal center
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
                float d = Math.min(d1, Math.abs(mid - childMid));
                // Scale falls linearly from 1 at the center to 0.7 at d1. A width of 1000 gives
                // mid 500 and d1 350, so a child centered at 675 has d 175 and scale 0.85.
                float scale = 1 + (-1 * shrinkAmount * (d - d0) / (d1 - d0));
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            // In vertical orientation no horizontal scroll happens and no scaling is applied.
            return 0;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // A zero-length scroll applies the scaling to the children just laid out without moving
        // them.
        scrollHorizontallyBy(0, recycler, state);
    }
}
