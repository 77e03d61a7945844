/*
 * Routes a cart tap. Guests go to the login screen, and signed-in users with an empty cart get a
 * snackbar. The cart screen opens only once a pincode is stored in the App_Session preferences;
 * otherwise the Pincode screen comes first.
 */
package com.talvaza.commerce.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.window.appLogin;
import com.google.android.material.snackbar.Snackbar;

class MainActivityCartClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityCartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty userId marks a user who is not signed in.
        if (!this.activity.userId.isEmpty()) {
            String pincode = this.activity.getSharedPreferences("App_Session", Context.MODE_PRIVATE).getString("user_Pincode", "");
            // cartCount is checked before the pincode, so an empty cart never leads to the Pincode
            // screen.
            if (activity.cartCount == 0) {
                Snackbar snackbar = Snackbar.make(this.activity.mainRelativeLayout, this.activity.getResources().getString(R.string.empty_cart), Snackbar.LENGTH_SHORT);
                snackbar.show();
            } else if (!pincode.equalsIgnoreCase("null") && !pincode.equals("null") && !pincode.equals("")) {
                this.activity.startActivity(new Intent(this.activity.getBaseContext(), CartDetails.class));
                int animation = R.anim.bottom_up;
                // The same bottom_up animation is used for both the enter and the exit transition.
                this.activity.overridePendingTransition(animation, animation);
            } else {
                // No pincode saved yet: ask for it before opening the cart
                this.activity.startActivity(new Intent(this.activity.getBaseContext(), Pincode.class));
                int animation = R.anim.bottom_up;
                this.activity.overridePendingTransition(animation, animation);
            }
        } else {
            this.activity.startActivity(new Intent(this.activity.getBaseContext(), appLogin.class));
            int animation = R.anim.bottom_up;
            this.activity.overridePendingTransition(animation, animation);
        }

    }
}
