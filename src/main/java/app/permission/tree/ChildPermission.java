package app.permission.tree;

import java.io.Serializable;

/**
 * Serializable id and name of one sub-permission. The id is what is reported when its checkbox
 * changes.
 */
public class ChildPermission implements Serializable
{
    private String id;
    private String name;
    // Set while the user has unchecked this child, so its row binds unchecked again.
    private boolean unchecked;

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public boolean isUnchecked()
    {
        return unchecked;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setUnchecked(boolean unchecked)
    {
        this.unchecked = unchecked;
    }
}
