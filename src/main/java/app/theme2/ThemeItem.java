/*
 * Serializable theme entry pairing a key and a label with a preview drawable id, read by
 * ThemeAdapter and ThemeClickListener.
 */
package app.theme2;

import java.io.Serializable;

public class ThemeItem implements Serializable {
    private String key, label;
    private int imageRes;

    public ThemeItem(String key, String label, int imageRes) {
        this.key = key;
        this.label = label;
        this.imageRes = imageRes;
    }

    public String getKey() {
        return key;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getLabel() {
        return label;
    }
}
