/*
 * Handles a tap on the cart button of the DisplayProduct screen by choosing a destination from
 * three values: the signed-in user id, the cart badge count and a pincode stored in the
 * "App_Session" preferences. A signed-out user goes to login, and an empty cart only shows a
 * toast. Otherwise a missing pincode leads to the pincode screen and a stored one opens the cart
 * details. Every screen change uses the same bottom-up animation.
 */
package com.talvaza.commerce.product.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.window.appLogin;

class DisplayCartListener implements View.OnClickListener {

    final DisplayProduct product;

    DisplayCartListener(DisplayProduct displayProduct) {
        this.product = displayProduct;
    }

    @Override
    public void onClick(View v) {
        if (!product.userId.isEmpty()) {
            SharedPreferences pref = product.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
            String pinCode = pref.getString("user_Pincode", "");
            if (product.cartBadgeCount == 0) {
                AppToast.makeText(product.getBaseContext(), product.getResources().getString(R.string.empty_cart), AppToast.LENGTH_LONG, 0).show();
            } else {
                // A stored text of "null", in any letter case, counts as no pincode, the same as
                // an empty or unset value.
                if (pinCode.equalsIgnoreCase("null") || pinCode.equals("null") || pinCode.equals("")) {
                    Intent pCode = new Intent(product.getBaseContext(), Pincode.class);
                    product.startActivity(pCode);
                    product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);

                } else {
                    Intent cart = new Intent(product.getBaseContext(), CartDetails.class);
                    product.startActivity(cart);
                    product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                }
            }
        } else {
            Intent login = new Intent(product.getBaseContext(), appLogin.class);
            product.startActivity(login);
            product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    }
}
