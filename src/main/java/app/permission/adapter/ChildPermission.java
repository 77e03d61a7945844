package app.permission.adapter;

import java.io.Serializable;
import java.util.List;

/**
 * One permission of a group. hasSubchildren is "1" when the server sent a subchild list, and the
 * list then holds those entries; otherwise it holds a single null.
 */
public class ChildPermission implements Serializable {
    private String childName;
    private String childPermission;
    private String hasSubchildren;
    private List<SubchildPermission> subchildren;

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildPermission() {
        return childPermission;
    }

    public void setChildPermission(String childPermission) {
        this.childPermission = childPermission;
    }

    public void setHasSubchildren(String hasSubchildren) {
        this.hasSubchildren = hasSubchildren;
    }

    public List<SubchildPermission> getSubchildren() {
        return subchildren;
    }

    public void setSubchildren(List<SubchildPermission> subchildren) {
        this.subchildren = subchildren;
    }
}
