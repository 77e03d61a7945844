/*
 * Serializable record of one gallery entry, filled through setters; GalleryAdapter reads it to
 * bind a tile, and the edit listener passes it as an intent extra.
 */
package app.ui.gallery.adapter;

import java.io.Serializable;

public class GalleryItem implements Serializable {

    /**
     * Sent to the action listener by the hide, show and delete taps.
     */
    private String id;
    private String imageUrl;
    private String content;
    /**
     * Exactly "Showing" makes the tile offer hide; any other value offers show.
     */
    private String status;

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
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
