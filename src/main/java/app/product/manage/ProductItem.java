package app.product.manage;

import java.io.Serializable;

/**
 * A product of the gym's website, as the product list shows it; it travels whole to the edit
 * screen. The status is the label "Showing" or "Hidden", the image the full address of its picture.
 */
public class ProductItem implements Serializable {
    private String id;
    private String name;
    private String categoryName;
    private String content;
    private String status;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCatName(String catName) {
        this.categoryName = catName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.image = imageUrl;
    }
}
