/*
 * Serializable holder of four strings, created empty and filled by setters, or filled all at once
 * by the four-argument constructor. TransformImageAdapter reads date and imageUrl.
 */
package app.adapter.transform;

import java.io.Serializable;

public class TransformImageItem implements Serializable {
    private String itemCode,itemName,date,imageUrl;

    public TransformImageItem() {}

    public String getDate() {
        return date;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Arguments come in field order: code, name, date, image URL.
     */
    public TransformImageItem(String itemCode, String itemName, String date, String imageUrl) {
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.date = date;
        this.imageUrl = imageUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
