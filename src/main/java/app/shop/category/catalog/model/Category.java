/*
 * Serializable holder for one catalog entry, passed between screens as an intent extra under
 * "Categorydetails" and filled through setters. Every field is a String with a plain getter and
 * setter, except that setIcon writes the image field and there is no separate icon field.
 */
package app.shop.category.catalog.model;

import java.io.Serializable;

public class Category implements Serializable, Comparable<Category> {

    @Override
    public int compareTo(Category o) {
        // Every pair compares as equal, so a stable sort such as Collections.sort leaves a list in
        // its original order.
        return 0;
    }

    /**
     * The server id, kept as text. The trailing "view all" entry reuses its parent category's id.
     */
    private String id;
    private String name;
    /**
     * A file name that the adapter appends to an upload folder URL. For subcategories, spaces are
     * stored as %20. For the "view all" entry it holds the label text instead.
     */
    private String image;
    /**
     * Subcategory rows get "sub", and the empty string marks the trailing "view all" entry. The
     * adapter's "subcat" bind calls isEmpty on this value, so it must be non-null for rows shown
     * there.
     */
    private String type;
    private String parentId;

    private String owner;
    private String displayName;
    private String description;

    private String sku;
    /**
     * Values such as price, stock, rating, discount and mrp are kept as text, so callers must
     * parse them before doing arithmetic.
     */
    private String price;
    private String stock;
    private String weight;
    private String quantity;

    private String thumbnailUrl;
    private String bannerUrl;
    private String iconUrl;

    private String zone;
    private String version;
    private String url;
    private String categoryId;

    private String brand;
    private String position;
    private String rating;
    private String discount;
    private String mrp;

    private String modifiedAt;
    private String extraInfo;
    private String status;
    private String tag;

    /**
     * Every field starts as null until a setter runs; the response listener sets only id, image,
     * name and type.
     */
    public Category() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Category rows name their image "icon"; it is the same file name that getImage returns.
     */
    public void setIcon(String icon) {
        this.image = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }


    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
