/*
 * Holds one theme tile with no setters: a name passed to the select listener, a label that is
 * shown and passed along with it, and the drawable resource id of its image.
 */
package app.theme;

import java.io.Serializable;

public class ThemeItem implements Serializable {
    private String name;
    private int imageResId;
    private String label;

    public ThemeItem(String name, String label, int imageResId) {
        this.name = name;
        this.label = label;
        this.imageResId = imageResId;
    }

    public String getName() {
        return name;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getLabel() {
        return label;
    }
}
