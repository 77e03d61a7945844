package app.permission.adapter;

import java.io.Serializable;

/**
 * One action under a permission, such as its add or edit right.
 */
public class SubchildPermission implements Serializable {
    private String subchildName;
    private String subchildPermission;

    public String getSubchildName() {
        return subchildName;
    }

    public void setSubchildName(String subchildName) {
        this.subchildName = subchildName;
    }

    public String getSubchildPermission() {
        return subchildPermission;
    }

    public void setSubchildPermission(String subchildPermission) {
        this.subchildPermission = subchildPermission;
    }
}
