/*
 * Serializable holder for one top-level permission. PermissionAdapter and SubChildCheckedListener
 * use state "0" to mean the row has no expand icons and loads no children.
 */
package app.permission.tree;

import java.io.Serializable;

public class ParentPermission implements Serializable
{
    private String id;
    private String name;
    private String state;

    public String getState()
    {
        return state;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public void setState(String state)
    {
        this.state = state;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
