/*
 * Carries one order's data as strings plus its product list. It feeds the order history list and,
 * as a Serializable extra, the details screen. OrderHistoryAdapter reads the id, total, date,
 * status and products. Every field is a plain get/set pair with no checks.
 */
package app.order.history;

import app.timeline.TimelineItem;

import java.io.Serializable;
import java.util.List;

public class OrderItem implements Serializable {
    private String orderId;
    private String customerName;
    /**
     * Stored as text; OrderHistoryAdapter parses it with Double.parseDouble, so it must be a
     * number.
     */
    private String totalAmount;
    private String paymentMode;
    private String deliveryAddress;
    /**
     * Expected in yyyy-MM-dd HH:mm:ss form for OrderHistoryAdapter.formatDate; the adapter skips
     * an empty string, and a null throws there.
     */
    private String orderDate;
    /**
     * Compared without regard to case against cancel, failure and other fixed values. The result
     * picks the label, the cancel icon's visibility and whether details open.
     */
    private String status;
    private String trackingId;
    private String couponCode;
    private String paymentId;
    private String shippingFee;
    private String taxAmount;
    private String remarks;
    /**
     * Given to a TimelineAdapter for the card's horizontal list, and serialized along with the
     * order when it is put in an Intent.
     */
    private List<TimelineItem> products;

    public String getPaymentId() {
        return this.paymentId;
    }

    public String getTaxAmount() {
        return this.taxAmount;
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public String getShippingFee() {
        return this.shippingFee;
    }

    public String getTrackingId() {
        return this.trackingId;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getOrderDate() {
        return this.orderDate;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public String getPaymentMode() {
        return this.paymentMode;
    }

    public List<TimelineItem> getProducts() {
        return this.products;
    }

    public void setPaymentId(String str) {
        this.paymentId = str;
    }

    public void setTaxAmount(String str) {
        this.taxAmount = str;
    }

    public void setCouponCode(String str) {
        this.couponCode = str;
    }

    public void setShippingFee(String str) {
        this.shippingFee = str;
    }

    public void setTrackingId(String str) {
        this.trackingId = str;
    }

    public void setRemarks(String str) {
        this.remarks = str;
    }

    public void setOrderDate(String str) {
        this.orderDate = str;
    }

    public void setOrderId(String str) {
        this.orderId = str;
    }

    public void setCustomerName(String str) {
        this.customerName = str;
    }

    public void setDeliveryAddress(String str) {
        this.deliveryAddress = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setTotalAmount(String str) {
        this.totalAmount = str;
    }

    public void setPaymentMode(String str) {
        this.paymentMode = str;
    }

    public void setProducts(List<TimelineItem> list) {
        this.products = list;
    }
}
