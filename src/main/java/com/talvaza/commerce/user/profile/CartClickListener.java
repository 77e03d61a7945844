/*
 * Click handler for the bottom cart tab. A signed-in user with items goes to the cart details
 * screen. A signed-in user with an empty cart gets a toast instead. A user with no stored id is
 * sent to the login screen. Both screen changes slide up from the bottom.
 */
package com.talvaza.commerce.user.profile;

import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.R;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.toast.AppToast;
import com.talvaza.commerce.window.appLogin;

class CartClickListener implements View.OnClickListener {

    final UserProfile profile;

    CartClickListener(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        // An empty id is the default the profile screen reads from preferences when no user id is
        // stored.
        if (!profile.userId.isEmpty()) {
        if (profile.cartCount == 0) {
            AppToast.makeText(profile, profile.getString(R.string.empty_cart), AppToast.LENGTH_LONG, 0).show();
        } else {
            Intent cartIntent = new Intent(profile, CartDetails.class);
            profile.startActivity(cartIntent);
            profile.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    } else{
        Intent intent = new Intent(profile, appLogin.class);
        profile.startActivity(intent);
        profile.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
    }
    }
}
