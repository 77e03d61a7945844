/*
 * Handles a tap on the cart entry of the search screen's bottom bar and chooses where to send the
 * user. A signed-out user goes to login. A signed-in user with an empty cart gets a toast. A user
 * without a saved pincode goes to the pincode screen. Anyone else goes to the cart details.
 */
package com.talvaza.commerce.product.search.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.window.appLogin;

class CartClickListener implements View.OnClickListener {
    final SearchProduct product;

    CartClickListener(SearchProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // userId is read once in SearchProduct.onCreate; an empty string means nobody is signed
        // in.
        if (!product.userId.isEmpty()) {
            SharedPreferences prefs2 = product.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
            // A missing key gives "", which is handled below in the same way as the literal text
            // "null".
            String userPin = prefs2.getString("user_Pincode", "");
            // cartCount is only set in SearchProduct.onCreate, so a cart changed elsewhere is not
            // reflected until the activity is created again.
            if (product.cartCount == 0) {
                AppToast.makeText(product.getBaseContext(), product.getResources().getString(R.string.empty_cart), AppToast.LENGTH_LONG,0).show();
            } else if (userPin.equalsIgnoreCase("null") || userPin.equals("null") || userPin.equals("")) {
                Intent intent = new Intent(product.getBaseContext(), Pincode.class);
                product.startActivity(intent);
                product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            } else {
                Intent intent = new Intent(product.getBaseContext(), CartDetails.class);
                product.startActivity(intent);
                product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }
        } else {
            Intent intent = new Intent(product.getBaseContext(), appLogin.class);
            product.startActivity(intent);
            product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    }
}
