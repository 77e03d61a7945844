/*
 * Holds one header choice. name labels the radio button, code fills the text beside it, and value
 * is what the selection listener receives. Being Serializable lets it go into an Intent or Bundle.
 */
package app.member.header;

import java.io.Serializable;

public class HeaderItem implements Serializable {
    private String id;
    private String name;
    private String code;
    private String value;


    /**
     * Leaves every field null.
     */
    public HeaderItem(){

    }
    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    public HeaderItem(String id, String name, String code,String value){
        this.id = id;
        this.name = name;
        this.code = code;
        this.value=value;
    }
}
