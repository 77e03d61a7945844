/*
 * One product line of an order, with public fields and matching accessors. Price and quantity are
 * kept as text and parsed as doubles by OrderProductAdapter, and productId also names the
 * product's image file.
 */
package app.order.history;

import java.io.Serializable;

public class OrderProduct implements Serializable {
    public String productId;
    public String productName;
    public String quantity;
    public String price;

    public String getProductId() {
        return this.productId;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getPrice() {
        return this.price;
    }

    public void setProductId(String str) {
        this.productId = str;
    }

    public void setProductName(String str) {
        this.productName = str;
    }

    public void setQuantity(String str) {
        this.quantity = str;
    }

    public void setPrice(String str) {
        this.price = str;
    }
}
