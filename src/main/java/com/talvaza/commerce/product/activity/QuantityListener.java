/*
 * Handles the decrease button on the DisplayProduct screen. It reads the shown quantity and, above
 * one, lowers it by one and rewrites the stored cart item. At one it takes the item out of the
 * cart and resets the price and button views. Both paths reload the cart from cartHelper into the
 * shared static DisplayProduct.cartItems and set the badge from its size.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

import com.talvaza.ggms.R;
import app.cart.list.CartItem;

import java.util.ArrayList;

class QuantityListener implements View.OnClickListener {

    final DisplayProduct product;

    QuantityListener(DisplayProduct displayProduct) {
        this.product = displayProduct;
    }

    @Override
    public void onClick(View v) {
        product.quantity = product.quantityView.getText().toString().trim();

        // Look up the product's position in the stored cart.
        product.cartIndex = product.findCartIndex(product.productId);

        // A quantity of "1" removes the item, anything higher is decremented.
        if (!product.quantity.equals("1")) {

            product.finalPriceView.setVisibility(View.VISIBLE);
            // The shown text must be a whole number here, since Integer.valueOf throws on anything
            // else.
            product.cartCount = Integer.valueOf(product.quantity) - 1;
            product.quantityView.setText(product.cartCount + "");

            // The line total is the new count times the unit price; for example, quantity "3" and
            // price "49.5" give cartCount 2 and finalPrice 99.0, shown rounded to 2 places after
            // the rupee sign.
            product.finalPrice = (Double.parseDouble(String.valueOf(product.cartCount))) * (Double.parseDouble(product.price));
            product.finalPriceView.setText("\u20B9 " + DisplayProduct.roundTo(product.finalPrice, 2));

            // Update the stored cart item with the new quantity
            product.cartHelper.updateCartItem(product, new CartItem(product.productId, product.unusedText, product.productType, product.productName, product.image1, product.brandName, product.stockStatus, product.weight, String.valueOf(product.cartCount), product.price, product.discountPrice, ""), product.cartIndex);

            // Refresh the cart list and badge count
            DisplayProduct.cartItems = new ArrayList<>(product.cartHelper.getCartItems(product));
            product.cartBadgeCount = DisplayProduct.cartItems.size();
            product.updateCartBadge();

        } else {
            product.finalPriceView.setVisibility(View.GONE);
            product.quantityView.setText(product.getResources().getString(R.string.add));
            product.decreaseButton.setVisibility(View.GONE);

            // Remove the item from the cart
            product.cartHelper.removeFromCart(product, product.cartIndex);
            DisplayProduct.cartItems = new ArrayList<>(product.cartHelper.getCartItems(product));
            product.cartBadgeCount = DisplayProduct.cartItems.size();
            product.updateCartBadge();
        }
    }
}
