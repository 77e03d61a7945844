/*
 * Horizontal linear layout manager that shrinks items as they move away from the centre. After
 * each horizontal scroll, and once after each layout pass, every child gets a scale that falls
 * linearly from full size at the centre to 70 percent at 0.7 of half the width and beyond.
 */
package com.talvaza.ggmsmultigym.helper;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ZoomInLayoutManager extends LinearLayoutManager {

    /**
     * Fraction taken off the scale at the far distance, so the smallest scale is 0.7.
     */
    private final float shrinkFactor = 0.3f;
    /**
     * Fraction of half the width over which the shrinking takes place.
     */
    private final float falloffFactor = 0.7f;

    public ZoomInLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler r, RecyclerView.State state) {
        // With vertical orientation there is no scrolling or scaling, and 0 is returned.
        if (getOrientation() == HORIZONTAL) {
            int delta1 = super.scrollHorizontallyBy(delta, r, state);
            float midpoint = getWidth() / 2.f;
            float d0 = 0.f;
            float d1 = falloffFactor * midpoint;
            float s0 = 1.f;
            float s1 = 1.f - shrinkFactor;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint =
                        (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f;
                // The distance is capped at d1, keeping far children at s1; with width 1000, d1 is
                // 350, and a child centred at 675 is 175 away and gets scale 0.85.
                final float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
                final float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return delta1;
        }
        return 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scrolling by zero moves nothing but applies the scales to the freshly laid-out children.
        scrollHorizontallyBy(0, recycler, state);
    }

}
