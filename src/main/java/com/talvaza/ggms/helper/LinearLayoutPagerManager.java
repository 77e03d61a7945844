/*
 * A LinearLayoutManager that sizes each child so that itemsPerPage children fill the visible
 * extent along its orientation. Both layout-param generators pass their result through
 * setItemSize. checkLayoutParams rejects params whose width differs from the computed size, which
 * makes RecyclerView generate fresh ones.
 */
package com.talvaza.ggms.helper;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutPagerManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;
    private int itemsPerPage;

    public LinearLayoutPagerManager(Context context, int orientation, boolean reverseLayout, int itemsPerPage) {
        super(context, orientation, reverseLayout);
        this.itemsPerPage = itemsPerPage;
    }

    private int getItemSize() {
        int size = (getOrientation() == HORIZONTAL) ? getWidth() : getHeight();
        // A width of 1080 with 3 items per page gives 360. The size is rounded to whole pixels. An
        // itemsPerPage of 0 gives Infinity, which rounds to Integer.MAX_VALUE.
        return Math.round((float) size / itemsPerPage);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp) && (lp.width == getItemSize());
    }

    @Override
    public boolean canScrollVertically() {
        // Both scroll checks also require scrollEnabled.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return setItemSize(super.generateDefaultLayoutParams());
    }

    private RecyclerView.LayoutParams setItemSize(RecyclerView.LayoutParams lp) {
        int size = getItemSize();

        // Only the extent along the orientation is set. The cross extent keeps the value from the
        // superclass.
        if (getOrientation() == HORIZONTAL) {
            lp.width = size;
        } else {
            lp.height = size;
        }

        return lp;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return setItemSize(super.generateLayoutParams(lp));
    }
}
