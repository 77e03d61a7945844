/*
 * Handles a tap on the OrderHistory cart button. With no stored user id it opens appLogin. With an
 * empty cart it shows a toast. With no usable pincode it opens the Pincode screen. Otherwise it
 * opens CartDetails. Each screen change uses the bottom_up animation for both enter and exit.
 */
package com.talvaza.commerce.user.history.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.window.appLogin;
import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class CartClickListener implements View.OnClickListener {

    final OrderHistory owner;

    CartClickListener(OrderHistory owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // userId is read from the App_Session preferences in OrderHistory.onCreate, and an empty
        // string sends the tap to the login screen.
        if (!owner.userId.isEmpty()) {
            String pincode = owner.getSharedPreferences("App_Session", Context.MODE_PRIVATE)
                    .getString("user_Pincode", "");
            // The empty-cart check comes before the pincode check, so a cart with no items shows
            // the toast even when no pincode is stored.
            if (owner.cartCount == 0) {
                AppToast.makeText(owner.getBaseContext(),
                        owner.getResources().getString(R.string.empty_cart),
                        AppToast.LENGTH_LONG, 0).show();
            } else if (pincode.equalsIgnoreCase("null") || pincode.equals("null")
                    || pincode.equals("")) {
                // Reached when the stored pincode is empty or is the text "null" in any letter
                // case.
                Intent pINcodePage = new Intent
                        (owner.getBaseContext(), Pincode.class);
                owner.startActivity(pINcodePage);
                owner.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            } else {
                Intent detailCartPage = new Intent(owner.getBaseContext(), CartDetails.class);
                owner.startActivity(detailCartPage);
                owner.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }
        } else {
            Intent loginIntent = new Intent(owner.getBaseContext(), appLogin.class);
            owner.startActivity(loginIntent);
            owner.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    }
}
