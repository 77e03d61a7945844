// Stand-in for TreeView (de.blox:treeview): lays a tree's node views out level by level, parents centred over their children, with lines between them.
package de.blox.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeView extends ViewGroup {
    private BaseTreeAdapter<?> adapter;
    private List<TreeNode> nodes;
    private final Map<TreeNode, View> views = new HashMap<>();
    private final Paint linePaint = new Paint();
    private final int gap;

    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Spacing between levels and between siblings is one fixed 20 dp gap, and the connecting
        // lines are always black and one dp wide. The library's TreeView instead takes
        // levelSeparation, siblingSeparation, lineColor and lineThickness from its layout
        // attributes, which this stub ignores.
        gap = (int) (20 * context.getResources().getDisplayMetrics().density);
        linePaint.setColor(0xFF000000);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(BaseTreeAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.treeView = this;
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        views.clear();
        nodes = adapter.getNodes();
        for (int i = 0; i < nodes.size(); i++) {
            View view = adapter.getView(i, this);
            views.put(nodes.get(i), view);
            addView(view);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(free, free);
        }
        int[] size = {0, 0};
        if (nodes != null && !nodes.isEmpty()) {
            size[0] = width(nodes.get(0));
            size[1] = height(nodes.get(0));
        }
        setMeasuredDimension(resolveSize(size[0], widthMeasureSpec), resolveSize(size[1], heightMeasureSpec));
    }

    /** The width that a node's subtree needs. */
    private int width(TreeNode node) {
        int own = views.get(node).getMeasuredWidth();
        int children = 0;
        for (TreeNode child : node.getChildren()) {
            children += width(child) + (children > 0 ? gap : 0);
        }
        return Math.max(own, children);
    }

    private int height(TreeNode node) {
        int below = 0;
        for (TreeNode child : node.getChildren()) {
            below = Math.max(below, height(child));
        }
        return views.get(node).getMeasuredHeight() + (below > 0 ? gap + below : 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (nodes != null && !nodes.isEmpty()) {
            place(nodes.get(0), 0, 0);
        }
    }

    private void place(TreeNode node, int left, int top) {
        View view = views.get(node);
        int w = width(node);
        int x = left + (w - view.getMeasuredWidth()) / 2;
        view.layout(x, top, x + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        int childLeft = left + (w - childrenWidth(node)) / 2;
        for (TreeNode child : node.getChildren()) {
            place(child, childLeft, top + view.getMeasuredHeight() + gap);
            childLeft += width(child) + gap;
        }
    }

    private int childrenWidth(TreeNode node) {
        int children = 0;
        for (TreeNode child : node.getChildren()) {
            children += width(child) + (children > 0 ? gap : 0);
        }
        return children;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (nodes != null) {
            for (TreeNode node : nodes) {
                View parent = views.get(node);
                for (TreeNode child : node.getChildren()) {
                    View c = views.get(child);
                    canvas.drawLine((parent.getLeft() + parent.getRight()) / 2f, parent.getBottom(),
                            (c.getLeft() + c.getRight()) / 2f, c.getTop(), linePaint);
                }
            }
        }
        super.dispatchDraw(canvas);
    }
}
