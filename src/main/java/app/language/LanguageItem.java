/*
 * Serializable language entry holding a key, a display label, a code and a flag drawable id, read
 * by LanguageAdapter and LanguageClickListener.
 */
package app.language;

import java.io.Serializable;

public class LanguageItem implements Serializable {
    private String key, label, code;
    private int flagRes;

    public LanguageItem(String key, String label, String code, int flagRes) {
        this.key = key;
        this.label = label;
        this.code = code;
        this.flagRes = flagRes;
    }

    public String getKey() {
        return code;
    }

    public int getFlagRes() {
        return flagRes;
    }

    public String getCode() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
