// Stand-in for AndroidX LinearLayoutManager (androidx.recyclerview:recyclerview): stacks a RecyclerView's items in one row or column and scrolls them.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;
    private boolean reverseLayout;
    /** How far the content is scrolled along the orientation, in pixels. */
    int offset;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // No range check, unlike AndroidX, which throws IllegalArgumentException for an
        // orientation that is neither HORIZONTAL nor VERTICAL; setOrientation likewise.
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    /** Cells per line across the orientation (1 here, the span count in a grid). */
    int spans() {
        return 1;
    }

    @Override
    int[] measureChildren(int widthSpec, int heightSpec) {
        RecyclerView rv = recyclerView;
        int spans = spans();
        int pad = rv.getPaddingLeft() + rv.getPaddingRight();
        int padV = rv.getPaddingTop() + rv.getPaddingBottom();
        int across = orientation == VERTICAL ? View.MeasureSpec.getSize(widthSpec) - pad : View.MeasureSpec.getSize(heightSpec) - padV;
        int acrossMode = orientation == VERTICAL ? View.MeasureSpec.getMode(widthSpec) : View.MeasureSpec.getMode(heightSpec);
        int cell = spans > 1 && acrossMode != View.MeasureSpec.UNSPECIFIED ? across / spans : across;
        int along = 0;
        int maxAcross = 0;
        int lineSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int cellSpec = View.MeasureSpec.makeMeasureSpec(Math.max(cell, 0), acrossMode);
            int freeSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (orientation == VERTICAL) {
                child.measure(ViewGroup.getChildMeasureSpec(cellSpec, lp.leftMargin + lp.rightMargin, lp.width),
                        ViewGroup.getChildMeasureSpec(freeSpec, 0, lp.height));
                lineSize = Math.max(lineSize, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                maxAcross = Math.max(maxAcross, (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin) * spans);
            } else {
                child.measure(ViewGroup.getChildMeasureSpec(freeSpec, 0, lp.width),
                        ViewGroup.getChildMeasureSpec(cellSpec, lp.topMargin + lp.bottomMargin, lp.height));
                lineSize = Math.max(lineSize, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxAcross = Math.max(maxAcross, (child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin) * spans);
            }
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                along += lineSize;
                lineSize = 0;
            }
        }
        return orientation == VERTICAL ? new int[] {maxAcross, along} : new int[] {along, maxAcross};
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int spans = spans();
        int start = orientation == VERTICAL ? getPaddingTop() : getPaddingLeft();
        int across0 = orientation == VERTICAL ? getPaddingLeft() : getPaddingTop();
        int acrossSize = orientation == VERTICAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        // Integer division drops any remainder: 1000 px across 3 spans gives 333-px cells and
        // leaves 1 px unused, whereas AndroidX GridLayoutManager spreads the leftover pixels over
        // the spans.
        int cell = acrossSize / spans;
        int pos = start - offset;
        int lineSize = 0;
        int count = getChildCount();
        for (int n = 0; n < count; n++) {
            int i = reverseLayout ? count - 1 - n : n;
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int col = n % spans;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (orientation == VERTICAL) {
                int left = across0 + col * cell + lp.leftMargin;
                int top = pos + lp.topMargin;
                child.layout(left, top, left + w, top + h);
                lineSize = Math.max(lineSize, h + lp.topMargin + lp.bottomMargin);
            } else {
                int top = across0 + col * cell + lp.topMargin;
                int left = pos + lp.leftMargin;
                child.layout(left, top, left + w, top + h);
                lineSize = Math.max(lineSize, w + lp.leftMargin + lp.rightMargin);
            }
            if (col == spans - 1 || n == count - 1) {
                pos += lineSize;
                lineSize = 0;
            }
        }
    }

    /** The scroll range: content length minus the visible length. */
    private int range() {
        if (recyclerView == null) {
            return 0;
        }
        int[] content = measuredContent();
        return orientation == VERTICAL ? Math.max(0, content[1] - (getHeight() - getPaddingTop() - getPaddingBottom()))
                : Math.max(0, content[0] - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int[] measuredContent() {
        int along = 0;
        int spans = spans();
        int lineSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int size = orientation == VERTICAL ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            lineSize = Math.max(lineSize, size);
            if (i % spans == spans - 1 || i == getChildCount() - 1) {
                along += lineSize;
                lineSize = 0;
            }
        }
        return orientation == VERTICAL ? new int[] {0, along} : new int[] {along, 0};
    }

    @Override
    void clampOffset() {
        offset = Math.max(0, Math.min(offset, range()));
    }

    /**
     * The scroll is instant and always relays out all children; with range() 200 and offset 150, a
     * delta of 100 stops at 200 and answers 50.
     */
    private int scrollBy(int delta) {
        int old = offset;
        offset = Math.max(0, Math.min(offset + delta, range()));
        if (offset != old) {
            onLayoutChildren(null, null);
        }
        return offset - old;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == HORIZONTAL ? scrollBy(dx) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return orientation == VERTICAL ? scrollBy(dy) : 0;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        if (recyclerView != null && !recyclerView.isLayoutRequested()) {
            int moved = applyPendingPosition();
            onLayoutChildren(null, null);
            recyclerView.dispatchScrolled(orientation == HORIZONTAL ? moved : 0, orientation == VERTICAL ? moved : 0);
        } else {
            requestLayout();
        }
    }

    /** Moves the offset so that the pending position's line starts the view; answers how far it moved. */
    @Override
    int applyPendingPosition() {
        if (pendingPosition < 0) {
            return 0;
        }
        int spans = spans();
        int target = 0;
        int lineSize = 0;
        for (int i = 0; i < Math.min(pendingPosition - pendingPosition % spans, getChildCount()); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                lineSize = Math.max(lineSize, orientation == VERTICAL ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                        : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            }
            if (i % spans == spans - 1) {
                target += lineSize;
                lineSize = 0;
            }
        }
        pendingPosition = RecyclerView.NO_POSITION;
        int old = offset;
        offset = Math.max(0, Math.min(target, range()));
        return offset - old;
    }

    /** Whether some of the child shows (everything counts before the first layout). */
    private boolean visible(View child) {
        int end = orientation == VERTICAL ? getHeight() : getWidth();
        if (end == 0) {
            return true;
        }
        int a = orientation == VERTICAL ? child.getTop() : child.getLeft();
        int b = orientation == VERTICAL ? child.getBottom() : child.getRight();
        return b > 0 && a < end;
    }

    private int find(boolean first) {
        int count = getChildCount();
        for (int n = 0; n < count; n++) {
            int i = first ? n : count - 1 - n;
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE && visible(child)) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findFirstVisibleItemPosition() {
        return find(true);
    }

    /** The first child that shows whole (everything counts before the first layout). */
    public int findFirstCompletelyVisibleItemPosition() {
        int end = orientation == VERTICAL ? getHeight() : getWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int a = orientation == VERTICAL ? child.getTop() : child.getLeft();
            int b = orientation == VERTICAL ? child.getBottom() : child.getRight();
            if (child.getVisibility() != View.GONE && (end == 0 || (a >= 0 && b <= end))) {
                return getPosition(child);
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int findLastVisibleItemPosition() {
        return find(false);
    }

}
