/*
 * Serializable customer category with a name and an id, set through setters. It travels as an
 * intent extra to the edit screen and supplies the values for the delete callback.
 */
package app.ixvetia.ui;

import java.io.Serializable;

public class CustCategory implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
