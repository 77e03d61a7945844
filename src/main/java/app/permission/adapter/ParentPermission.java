package app.permission.adapter;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the role's permission tree: its name, its own permission key, how many of its
 * children are granted, and its children.
 */
public class ParentPermission implements Serializable {
    private String parentName;
    private String parentPermission;
    private String childCount;
    private List<ChildPermission> childPermissions;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentPermission(String parentPermission) {
        this.parentPermission = parentPermission;
    }

    public void setChildCount(String childCount) {
        this.childCount = childCount;
    }

    public List<ChildPermission> getChildPermissions() {
        return childPermissions;
    }

    public void setChildPermissions(List<ChildPermission> childPermissions) {
        this.childPermissions = childPermissions;
    }
}
