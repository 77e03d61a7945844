/*
 * Serializable holder for one contact entry's five strings. All fields are public and set once in
 * the constructor. The id field has no getter, so callers read it directly.
 */
package app.contact.adapter;

import java.io.Serializable;

public class ContactItem implements Serializable {
    public String id;
    public String blockTitle;
    public String title;
    public String content;
    public String status;

    public ContactItem(String id, String blockTitle, String title, String content, String status) {
        this.id = id;
        this.blockTitle = blockTitle;
        this.title = title;
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getBlockTitle() {
        return blockTitle;
    }
}
