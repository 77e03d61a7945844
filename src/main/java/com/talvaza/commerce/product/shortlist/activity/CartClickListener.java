/*
 * Routes a tap on the cart footer item. A guest goes to login, and a logged-in user with no cart
 * items gets a toast. A user with no saved delivery pincode is sent to pincode entry; otherwise
 * the cart details screen opens.
 */
package com.talvaza.commerce.product.shortlist.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.window.appLogin;

class CartClickListener implements View.OnClickListener {
    final ShortlistedProduct product;

    CartClickListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // An empty customer id, the default when no user_Id is stored, means nobody is logged in.
        if (!this.product.customerId.isEmpty()) {
            String deliveryPincode = this.product.getSharedPreferences("App_Session", Context.MODE_PRIVATE).getString("user_Pincode", "");
            // cartCount was set once in onCreate from the stored cart data, and the empty-cart
            // toast takes priority over the pincode check.
            if (this.product.cartCount == 0) {
                AppToast.makeText(this.product.getBaseContext(), this.product.getResources().getString(R.string.empty_cart), AppToast.LENGTH_LONG, 0).show();
            } else if (deliveryPincode.equalsIgnoreCase("null") || deliveryPincode.equals("null") || deliveryPincode.equals("")) {
                this.product.startActivity(new Intent(this.product.getBaseContext(), Pincode.class));
                this.product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            } else {
                this.product.startActivity(new Intent(this.product.getBaseContext(), CartDetails.class));
                this.product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }
        } else {
            this.product.startActivity(new Intent(this.product.getBaseContext(), appLogin.class));
            this.product.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    }
}
