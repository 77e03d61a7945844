// Stand-in for TreeView's BaseTreeAdapter (de.blox:treeview): makes and binds one view for each node of its tree, from a node layout.
package de.blox.treeview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTreeAdapter<VH> {
    private final Context context;
    private final int layoutRes;
    private TreeNode root;
    TreeView treeView;

    public BaseTreeAdapter(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public abstract VH onCreateViewHolder(View view);

    public abstract void onBindViewHolder(VH viewHolder, Object data, int position);

    public void setRootNode(TreeNode rootNode) {
        root = rootNode;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (treeView != null) {
            treeView.rebuild();
        }
    }

    /** The nodes in breadth-first order: the root first, then each level in turn. */
    List<TreeNode> getNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        if (root != null) {
            nodes.add(root);
            for (int i = 0; i < nodes.size(); i++) {
                nodes.addAll(nodes.get(i).getChildren());
            }
        }
        return nodes;
    }

    TreeNode getNode(int position) {
        return getNodes().get(position);
    }

    View getView(int position, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        VH holder = onCreateViewHolder(view);
        onBindViewHolder(holder, getNode(position).getData(), position);
        return view;
    }
}
