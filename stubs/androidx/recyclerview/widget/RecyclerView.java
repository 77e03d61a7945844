// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview): a ViewGroup that creates, binds and lays out every item of its adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;

    private Adapter adapter;
    private LayoutManager layout;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final Recycler recycler = new Recycler();
    private final State state = new State();
    private boolean populating;
    private int[] lastVisible = {NO_POSITION, NO_POSITION};

    public RecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Any layoutManager attribute gives a plain vertical LinearLayoutManager, whatever class it
     * names; AndroidX instantiates the named class.
     */
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("layoutManager".equals(attrs.getAttributeName(i))) {
                setLayoutManager(new LinearLayoutManager(context));
            }
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        this.adapter = adapter;
        holders.clear();
        removeAllViews();
        if (adapter != null) {
            adapter.observers.add(this);
        }
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (this.layout != null) {
            this.layout.recyclerView = null;
        }
        this.layout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /**
     * Ignored: AndroidX uses this hint to skip relayout of the RecyclerView itself when only the
     * adapter's contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Creates a holder for each item that has none (or one of another view type), binds them all and lays them out. */
    void populate() {
        // Unlike AndroidX, which creates and binds holders only for items near the visible area
        // and reuses them, this binds every item each time it runs.
        if (adapter == null || layout == null || populating) {
            return;
        }
        populating = true;
        try {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                int type = adapter.getItemViewType(i);
                ViewHolder holder = i < holders.size() ? holders.get(i) : null;
                if (holder == null || holder.itemViewType != type) {
                    holder = adapter.onCreateViewHolder(this, type);
                    holder.itemViewType = type;
                    if (i < holders.size()) {
                        holders.set(i, holder);
                    } else {
                        holders.add(holder);
                    }
                }
                holder.owner = this;
                holder.position = i;
                adapter.onBindViewHolder(holder, i);
            }
            while (holders.size() > count) {
                holders.remove(holders.size() - 1);
            }
            removeAllViews();
            for (ViewHolder holder : holders) {
                View child = holder.itemView;
                if (child.getParent() instanceof ViewGroup) {
                    ((ViewGroup) child.getParent()).removeView(child);
                }
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                LayoutParams rlp;
                if (lp == null) {
                    rlp = layout.generateDefaultLayoutParams();
                } else if (lp instanceof LayoutParams && layout.checkLayoutParams((LayoutParams) lp)) {
                    rlp = (LayoutParams) lp;
                } else {
                    rlp = layout.generateLayoutParams(lp);
                }
                addViewInLayout(child, -1, rlp, true);
            }
            layout.clampOffset();
        } finally {
            populating = false;
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int[] content = layout.measureChildren(widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(content[0] + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(content[1] + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    /** Lays the children out; as the real one does, tells the scroll listeners when the visible items changed. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout == null) {
            return;
        }
        int moved = layout.applyPendingPosition();
        layout.clampOffset();
        layout.onLayoutChildren(recycler, state);
        int[] range = visibleRange();
        if (moved != 0 || range[0] != lastVisible[0] || range[1] != lastVisible[1]) {
            lastVisible = range;
            dispatchScrolled(layout.canScrollHorizontally() ? moved : 0, layout.canScrollVertically() ? moved : 0);
        }
    }

    /** The first and last child that shows within this view, or NO_POSITION twice. */
    private int[] visibleRange() {
        int[] range = {NO_POSITION, NO_POSITION};
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE && c.getRight() > 0 && c.getLeft() < getWidth() && c.getBottom() > 0 && c.getTop() < getHeight()) {
                range[0] = range[0] == NO_POSITION ? i : range[0];
                range[1] = i;
            }
        }
        return range;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public void scrollBy(int x, int y) {
        if (layout == null) {
            return;
        }
        int dx = layout.canScrollHorizontally() ? layout.scrollHorizontallyBy(x, recycler, state) : 0;
        int dy = layout.canScrollVertically() ? layout.scrollVerticallyBy(y, recycler, state) : 0;
        dispatchScrolled(dx, dy);
    }

    public void scrollToPosition(int position) {
        if (layout != null) {
            layout.scrollToPosition(position);
        }
    }

    void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    /**
     * Answers null for a view it does not hold, whereas AndroidX throws IllegalArgumentException
     * for a view that is not a direct child.
     */
    ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_POSITION;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.populate();
            }
        }

        /**
         * Each of these item notifications ignores its arguments and rebinds the whole list;
         * AndroidX updates only the named items and can animate the change.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return owner != null && owner.holders.contains(this) ? position : NO_POSITION;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

    }

    /** Places the children; a subclass of LinearLayoutManager or GridLayoutManager does the work. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) lp);
            } else if (lp instanceof MarginLayoutParams) {
                return new LayoutParams((MarginLayoutParams) lp);
            }
            return new LayoutParams(lp);
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        int applyPendingPosition() {
            return 0;
        }

        @Deprecated
        public void setAutoMeasureEnabled(boolean enabled) {
        }

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        /** Measures every child and answers the content's width and height. */
        int[] measureChildren(int widthSpec, int heightSpec) {
            return new int[] {0, 0};
        }

        void clampOffset() {
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }

        public int getHeight() {
            return recyclerView == null ? 0 : recyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        public int getPosition(View view) {
            ViewHolder holder = recyclerView == null ? null : recyclerView.getChildViewHolder(view);
            return holder == null ? NO_POSITION : holder.position;
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft();
        }

        public int getDecoratedRight(View child) {
            return child.getRight();
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    public abstract static class OnScrollListener {
        /**
         * Never called by this stub, which has no drag, fling or smooth scroll, so listeners see
         * only onScrolled.
         */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Holds no views here: every item keeps its own holder. */
    public static final class Recycler {
    }

    public static class State {
        /**
         * Always 0 here, unlike AndroidX, where State reports the adapter's current item count to
         * the layout manager.
         */
        public int getItemCount() {
            return 0;
        }
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((MarginLayoutParams) source);
        }
    }
}
