/*
 * Serializable value for one header row, set only through the four-argument constructor. The
 * adapter reads name, code and label; id has no getter.
 */
package app.gym.client.ui.member.adapter.header;

import java.io.Serializable;

public class HeaderItem implements Serializable {
    private String code;
    private String name;
    private String id;
    private String label;

    /**
     * Leaves every field null.
     */
    public HeaderItem() {
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public HeaderItem(String id, String name, String code, String label) {
        this.id=id;
        this.name = name;
        this.code = code;
        this.label = label;
    }
}
