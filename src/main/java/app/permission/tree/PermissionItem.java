/*
 * Serializable node of the permission tree, holding an id, a display name and a list of
 * ChildPermission entries. The subs list stays null until it is set, and PermissionGroupAdapter
 * checks for null before building a child list.
 */
package app.permission.tree;

import java.io.Serializable;
import java.util.List;

public class PermissionItem implements Serializable {
    private String id;
    private String name;
    private List<ChildPermission> subs;

    // Getters
    public String getId() { return id; }
    public String getName() { return name; }
    public List<ChildPermission> getSubs() { return subs; }

    // Setters
    public void setId(String id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setSubs(List<ChildPermission> subs) { this.subs = subs; }
}
