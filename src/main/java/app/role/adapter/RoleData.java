package app.role.adapter;

import java.io.Serializable;

/**
 * One user role: its id, name and the comma-wrapped permission tokens it grants. Serializable so
 * that the edit screen can receive it as the "roledata" extra.
 */
public class RoleData implements Serializable {
    private String id, name, permission;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
