package app.ui.contact.adapter;

import java.io.Serializable;

// Model class for contact item
public class ContactItem implements Serializable {
    /**
     * All fields are Strings, so the class stays Serializable and can go into an Intent or Bundle
     * extra. id has a public field but no getter.
     */
    public String id, titleBlock, title, content, status; // Contact item fields

    // Constructor to initialize the ContactItem object with data
    public ContactItem(String id, String titleBlock, String title, String content, String status) {
        this.id = id;
        this.titleBlock = titleBlock;
        this.title = title;
        this.content = content;
        this.status = status;
    }

    // Getter methods for the contact item data
    public String getContent() { return content; }
    public String getStatus() { return status; }
    public String getTitle() { return title; }
    public String getTitleBlock() { return titleBlock; }
}
