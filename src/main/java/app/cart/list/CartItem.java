package app.cart.list;

/**
 * One cart line as CartManager stores it, every field a string as the server sends it. The
 * constructor takes them in this order: product id, type, category, name, image, title, stock,
 * item quantity (the pack size), quantity in the cart, price, original price and coupon code.
 */
public class CartItem {
    private String productId;
    private String itemType;
    private String itemCategory;
    private String name;
    private String image;
    private String itemTitle;
    private String stock;
    private String itemQuantity;
    private String quantity;
    private String price;
    private String originalPrice;
    private String couponCode;

    public CartItem(String productId, String itemType, String itemCategory, String name, String image,
                    String itemTitle, String stock, String itemQuantity, String quantity, String price,
                    String originalPrice, String couponCode) {
        this.productId = productId;
        this.itemType = itemType;
        this.itemCategory = itemCategory;
        this.name = name;
        this.image = image;
        this.itemTitle = itemTitle;
        this.stock = stock;
        this.itemQuantity = itemQuantity;
        this.quantity = quantity;
        this.price = price;
        this.originalPrice = originalPrice;
        this.couponCode = couponCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getStock() {
        return stock;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
