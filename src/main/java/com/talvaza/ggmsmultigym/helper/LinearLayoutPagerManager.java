package com.talvaza.ggmsmultigym.helper;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes each item to an equal share, so itemsPerPage items fill the extent. Scrolling is gated on
 * pagingEnabled.
 */
public class LinearLayoutPagerManager extends LinearLayoutManager {
    private int itemsPerPage;

    /**
     * Never reassigned in this class, so the gated overrides below just return super's result.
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
        // Example: an extent of 1080 gives 360 for itemsPerPage 3 and 154 for 7 (1080/7 = 154.29).
        // itemsPerPage 0 makes the float division infinite, and Math.round then returns
        // Integer.MAX_VALUE.
        return Math.round((J() == HORIZONTAL ? r()
                : h()) / (float) itemsPerPage);
    }

    @Override
    public boolean a(RecyclerView.j_2 lp) {
        // True only when super agrees and lp.width already equals the computed item size.
        return super.a(lp) && lp.width == computeItemSize();
    }


    @Override
    public boolean b() {
        return pagingEnabled && super.b();
    }

    @Override
    public boolean a() {
        return pagingEnabled && super.a();
    }

    @Override
    public RecyclerView.j_2 c() {
        return applyItemSize(super.c());
    }

    @Override
    public RecyclerView.j_2 a(ViewGroup.LayoutParams lp) {
        return applyItemSize(super.a(lp));
    }

    /**
     * Only the dimension picked by the HORIZONTAL check is overwritten. The other keeps super's
     * value.
     */
    private RecyclerView.j_2 applyItemSize(RecyclerView.j_2 layoutParams) {
        int itemSize = computeItemSize();
        if (J() == HORIZONTAL)
            layoutParams.width = itemSize;
        else
            layoutParams.height = itemSize;
        return layoutParams;
    }

}
