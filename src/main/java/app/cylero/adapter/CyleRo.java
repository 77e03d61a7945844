package app.cylero.adapter;

import java.io.Serializable;

/**
 * Serializable so that a row can be handed to AddCyleRo as an intent extra.
 */
public class CyleRo implements Serializable {
    private String id;
    private String name;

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
