/*
 * Handles taps on the product's quantity control. While the label still reads the add string, it
 * hands off to checkUserOrder. Otherwise it raises the cart quantity by one, within stock, and
 * syncs the stored cart and the badge.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

import java.util.ArrayList;

import com.talvaza.ggms.R;
import app.cart.list.CartItem;

class AddToCartClickListener implements View.OnClickListener {
    final DisplayProduct product;

    AddToCartClickListener(DisplayProduct product) {
        this.product = product;
    }

    public void onClick(View v) {
        // The index is looked up before branching so that updateCartItem below rewrites this
        // product's existing cart entry.
        product.cartIndex = product.findCartIndex(product.productId);
        product.quantity = product.quantityView.getText().toString().trim();
        if (product.quantity.equals(product.getResources().getString(R.string.add))) {
            product.checkUserOrder(product.productId);
        } else {
            product.decreaseButton.setVisibility(View.VISIBLE);
            // The count only goes up while it is below stock: quantity "2", stock "5" and price
            // "40" give cartCount 3 and finalPrice 120.0. Once the quantity equals the stock, a
            // tap changes nothing.
            if (Integer.parseInt(product.quantity) < Integer.parseInt(product.stockStatus)) {
                product.finalPriceView.setVisibility(View.VISIBLE);
                product.cartCount = Integer.valueOf(product.quantity) + 1;
                product.quantityView.setText("" + product.cartCount);
                product.finalPrice = (Double.parseDouble(String.valueOf(product.cartCount)) * Double.parseDouble(product.price));
                product.finalPriceView.setText("₹ " + DisplayProduct.roundTo(product.finalPrice, 2));
                product.cartHelper.updateCartItem(product, new CartItem(product.productId, product.unusedText, product.productType, product.productName, product.image1, product.brandName, product.stockStatus, product.weight, String.valueOf(product.cartCount),
                        product.price, product.discountPrice, ""), product.cartIndex);
                // The shared static list is rebuilt from the helper after the write, so the badge
                // counts cart entries, not units.
                DisplayProduct.cartItems = new ArrayList<>(product.cartHelper.getCartItems(product));
                product.cartBadgeCount = DisplayProduct.cartItems.size();
                product.updateCartBadge();
            }
        }
    }
}
