/*
 * Holds one gallery entry's id, image address, text and status as strings, each null until set. It
 * is Serializable so EditGalleryClickListener can pass it to the edit screen as an Intent extra.
 */
package app.gallery.manage;

import java.io.Serializable;

public class GalleryItem implements Serializable {
    private String id;
    private String imageUrl;
    private String content;
    /**
     * GalleryAdapter compares this with "Showing" to choose which of the Show and Hide buttons
     * appears.
     */
    private String status;

    public String getContent() {
        return this.content;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getStatus() {
        return this.status;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
