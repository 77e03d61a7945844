/*
 * Holds one gallery entry's date, name and image URL as plain strings. ImageAdapter and its
 * listeners read only the date and the URL.
 */
package app.gallery;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private String date;
    private String name;
    private String imageUrl;

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
