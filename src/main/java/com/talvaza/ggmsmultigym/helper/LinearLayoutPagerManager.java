/*
 * Lays out a RecyclerView so that a fixed number of items fill the visible extent: every generated
 * layout params gets its main-axis size set to the width or height divided by itemsPerPage.
 * checkLayoutParams rejects params whose width differs from that size, so RecyclerView replaces
 * them through generateLayoutParams.
 */
package com.talvaza.ggmsmultigym.helper;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutPagerManager extends LinearLayoutManager {
    /**
     * Items shown per screen; it must be above zero, since it is the divisor of the item size.
     */
    private int itemsPerPage;

    /**
     * Gates both scroll directions on top of the parent class's orientation check.
     */
    private boolean pagingEnabled = true;


    public LinearLayoutPagerManager(Context context, int orientation, boolean reverseLayout, int itemsPerPage) {
        super(context, orientation, reverseLayout);

        this.itemsPerPage = itemsPerPage;
    }

    /**
     * compute a size for one item
     *
     * @return width if orientation is horizontal or height if orientation is vertical
     */
    private int computeItemSize() {
        // Rounded share of the current extent: a 1080-pixel width with three items per page gives
        // 360, and before the first layout the extent, and so the size, is zero.
        return Math.round((getOrientation() == HORIZONTAL ? getWidth()
                : getHeight()) / (float) itemsPerPage);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Only the width is compared, whatever the orientation.
        return super.checkLayoutParams(lp) && lp.width == computeItemSize();
    }


    @Override
    public boolean canScrollVertically() {
        return pagingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return pagingEnabled && super.canScrollHorizontally();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return applyItemSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return applyItemSize(super.generateLayoutParams(lp));
    }

    /**
     * Only the main-axis dimension is changed; the cross-axis value from the superclass stays as
     * it was.
     */
    private RecyclerView.LayoutParams applyItemSize(RecyclerView.LayoutParams layoutParams) {
        int itemSize = computeItemSize();
        if (getOrientation() == HORIZONTAL)
            layoutParams.width = itemSize;
        else
            layoutParams.height = itemSize;
        return layoutParams;
    }

}
