/*
 * Routes a tap on the cart button: a user who is not logged in goes to the login screen, a
 * logged-in user with an empty cart gets a toast, one with no saved pincode goes to the Pincode
 * screen, and otherwise the cart details open. Each new screen slides up from the bottom.
 */
package com.talvaza.commerce.brand.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.window.appLogin;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class CartButtonClickListener implements View.OnClickListener {
    final BrandProduct activity;

    CartButtonClickListener(BrandProduct brandProduct) {
        this.activity = brandProduct;
    }

    @Override
    public void onClick(View v) {
        // An empty user id means no login, and this is checked before anything else.
        if (!this.activity.userId.isEmpty()) {
            SharedPreferences preferences = this.activity.getSharedPreferences("App_Session", Activity.MODE_PRIVATE);
            String userPincode = preferences.getString("user_Pincode", "");
            // The empty-cart check comes before the pincode check, so an empty cart never leads to
            // the Pincode screen.
            if (this.activity.cartCount == 0) {
                AppToast.makeText(this.activity.getBaseContext(), this.activity.getResources().getString(R.string.empty_cart), AppToast.LENGTH_LONG, 0).show();
            } else if (userPincode.equalsIgnoreCase("null") || userPincode.equals("null") || userPincode.equals("")) {
                Intent pincodeIntent = new Intent(this.activity.getBaseContext(), Pincode.class);
                this.activity.startActivity(pincodeIntent);
                this.activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            } else {
                Intent intent = new Intent(this.activity.getBaseContext(), CartDetails.class);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }
        } else {
            Intent appLoginIntent = new Intent(this.activity.getBaseContext(), appLogin.class);
            this.activity.startActivity(appLoginIntent);
            this.activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    }
}
