/*
 * Routes a tap on the product screen's cart button. A logged-out user goes to login, and a
 * logged-in user with an empty cart gets a toast. One without a stored pincode goes to the pincode
 * screen, and anyone else goes to the cart details.
 */
package com.talvaza.commerce.product.category.product.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.window.appLogin;

class CartButtonClickListener implements View.OnClickListener {
    final CatProduct product;

    CartButtonClickListener(CatProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // An empty "user_Id" value means no login; that case skips this block and reaches the
        // login screen below.
        if (!product.userId.isEmpty()) {
            String userPincode = product.getSharedPreferences("App_Session", Context.MODE_PRIVATE).getString("user_Pincode", "");
            // Uses the count CatProduct keeps from its cart preferences, so it reflects the last
            // onCreate or onCartChanged.
            if (product.cartCount == 0) {
                AppToast.makeText(product.getBaseContext(), product.getResources().getString(R.string.empty_cart), AppToast.LENGTH_LONG, 0).show();
                return;
            } else if (userPincode.equalsIgnoreCase("null") || userPincode.equals("null") || userPincode.equals("")) {
                intent = new Intent(product.getBaseContext(), Pincode.class);
                product.startActivity(intent);
                product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                return;
            } else {
                intent = new Intent(product.getBaseContext(), CartDetails.class);
                product.startActivity(intent);
                product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                return;
            }
        }
        intent = new Intent(product.getBaseContext(), appLogin.class);
        product.startActivity(intent);
        product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
}
