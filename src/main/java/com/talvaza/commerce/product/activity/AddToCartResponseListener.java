/*
 * Handles the server reply to an add-to-cart post. It parses the string body as JSON and branches
 * on its "error" field. One branch shows the server message; the other puts the product into the
 * local cart with quantity one.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.cart.list.CartItem;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

class AddToCartResponseListener implements com.android.volley.Response.Listener<String> {
    final DisplayProduct product;

    AddToCartResponseListener(DisplayProduct product) {
        this.product = product;
    }

    public void onResponse(String response) {
        JSONObject obj = new JsonResponseParser(response).parseJson();
        try {
            // When "error" equals "false", only the "msg" text is shown in a long toast, and the
            // cart and views stay as they are.
            if (obj.getString("error").equals("false")) {
                String message = obj.getString("msg");
                com.talvaza.commerce.toast.AppToast.makeText(product, message, com.talvaza.commerce.toast.AppToast.LENGTH_LONG, 3).show();
            } else {
                product.decreaseButton.setVisibility(View.VISIBLE);
                // Any other "error" value starts the item at one unit, so finalPrice equals the
                // parsed price: "40" shows 40 rounded to two places.
                product.cartCount = 1;
                product.quantityView.setText("" + product.cartCount);

                product.finalPrice = (Double.parseDouble(String.valueOf(product.cartCount)) * Double.parseDouble(product.price));
                product.finalPriceView.setText("₹ " + DisplayProduct.roundTo(product.finalPrice, 2));
                product.finalPriceView.setVisibility(View.VISIBLE);

                // The item is stored with quantity "1" and the current variant fields, and then
                // the static list and badge are refreshed from the helper.
                product.cartHelper.addToCart(product, new CartItem(product.productId, product.unusedText, product.productType, product.productName, product.image1, product.brandName, product.stockStatus, product.weight, "1", product.price, product.discountPrice, ""));
                DisplayProduct.cartItems = new ArrayList<>(product.cartHelper.getCartItems(product));
                product.cartBadgeCount = DisplayProduct.cartItems.size();
                product.updateCartBadge();
            }
        } catch (JSONException e) {
            // A missing "error" or "msg" key ends up here, and only the stack trace is printed.
            e.printStackTrace();
        }
    }
}
