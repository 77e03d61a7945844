/*
 * Serializable user record bound by UserAdapter. It is passed whole as the "uData" intent extra,
 * which needs Serializable. The name fills the card or radio label, and the id is what the delete
 * and select listeners report.
 */
package app.usermgt;

import java.io.Serializable;

public class User implements Serializable
{
    private String id;
    private String name;
    private String email;
    private String mobile;
    private String username;
    /**
     * Displayed as text on the user card.
     */
    private String type;
    /**
     * An empty value makes EditUserListener open the form as "trainer"; any other value opens it
     * as "user".
     */
    private String linkedId;

    public String getId()
    {
        return id;
    }

    public String getEmail()
    {
        return email;
    }

    public String getMobile()
    {
        return mobile;
    }

    public String getName()
    {
        return name;
    }

    public String getLinkedId()
    {
        return linkedId;
    }

    public String getType()
    {
        return type;
    }

    public String getUsername()
    {
        return username;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setLinkedId(String linkedId)
    {
        this.linkedId = linkedId;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
}
