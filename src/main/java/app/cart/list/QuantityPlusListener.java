/*
 * Handles a tap on a cart row's plus button. While the shown quantity is below stock, it raises
 * the quantity by one and refreshes the row's price texts. It then clears the CouponDiscount
 * preferences, saves the changed item at the bound position through the adapter's CartManager, and
 * notifies the adapter's CartListener.
 */
package app.cart.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class QuantityPlusListener implements View.OnClickListener {

    final CartAdapter adapter;
    final CartAdapter.CartViewHolder holder;
    final CartItem item;
    final int position;

    QuantityPlusListener(CartAdapter adapter, CartAdapter.CartViewHolder holder, CartItem item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.quantityText = holder.quantityView.getText().toString().trim();
        // Increments only while the shown count is below stock; for example, stock "5" with "4"
        // shown becomes 5, and a further tap does nothing. Both strings must parse as integers, or
        // NumberFormatException is thrown.
        if ((Integer.parseInt(adapter.quantityText)) < (Integer.parseInt(item.getStock()))) {
            SharedPreferences couponDiscountPrefs = adapter.context.getSharedPreferences("CouponDiscount", Context.MODE_PRIVATE);
            SharedPreferences.Editor coupondelEditor = couponDiscountPrefs.edit();
            coupondelEditor.clear();
            // Every CouponDiscount entry is dropped whenever the quantity changes; apply writes
            // the change asynchronously.
            coupondelEditor.apply();

            adapter.quantityText = holder.quantityView.getText().toString().trim();
            adapter.quantity = Integer.parseInt(adapter.quantityText);
            adapter.unitPrice = Double.parseDouble(item.getPrice());
            if (!item.getOriginalPrice().isEmpty()) {
                adapter.couponUnitPrice = Double.parseDouble(item.getOriginalPrice());
            }

            adapter.newQuantity = adapter.quantity + 1;

            // Only an empty original price counts as no discount here. Example: shown 2, price 40,
            // original 50 gives 3, a discounted total of 120.0 and an original total of 150.0.
            if (item.getOriginalPrice().isEmpty()) {
                adapter.discountedTotal = adapter.newQuantity * adapter.unitPrice;
                adapter.originalTotal = adapter.discountedTotal;
                holder.quantityView.setText("" + adapter.newQuantity);
                holder.discountView.setText("₹ " + adapter.roundValue(adapter.discountedTotal, 2));
            } else {
                adapter.discountedTotal = adapter.newQuantity * adapter.unitPrice;
                adapter.originalTotal = adapter.newQuantity * adapter.couponUnitPrice;
                holder.quantityView.setText("" + adapter.newQuantity);
                holder.totalView.setText("₹ " + adapter.roundValue(adapter.originalTotal, 2));
                holder.discountView.setText("₹ " + adapter.roundValue(adapter.discountedTotal, 2));
            }

            adapter.itemCode = item.getProductId();
            adapter.itemType = item.getItemType();
            adapter.itemCategory = item.getItemCategory();
            adapter.itemBrand = item.getName();
            adapter.itemUnit = item.getImage();
            adapter.itemTitle = item.getItemTitle();
            adapter.stockCount = item.getStock();
            adapter.itemQuantity = item.getItemQuantity();
            adapter.itemQuantityText = String.valueOf(adapter.newQuantity);
            adapter.itemPrice = item.getPrice();
            adapter.couponPrice = item.getOriginalPrice();
            adapter.couponCode = item.getCouponCode();
            // The new CartItem copies the item's fields in constructor order and replaces only the
            // quantity text with the new count.
            adapter.cartUpdater.updateCartItem(adapter.context,
                    new CartItem(adapter.itemCode, adapter.itemType, adapter.itemCategory,
                            adapter.itemBrand, adapter.itemUnit, adapter.itemTitle,
                            adapter.stockCount, adapter.itemQuantity, adapter.itemQuantityText,
                            adapter.itemPrice, adapter.couponPrice, adapter.couponCode),
                    position);
            adapter.listener.onQuantityChanged();
        }
    }
}
