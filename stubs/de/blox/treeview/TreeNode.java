// Stand-in for TreeView's TreeNode (de.blox:treeview): one node of a tree, holding its data and its children.
package de.blox.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    private final Object data;
    private final List<TreeNode> children = new ArrayList<>();

    public TreeNode(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public void addChild(TreeNode child) {
        children.add(child);
    }
}
