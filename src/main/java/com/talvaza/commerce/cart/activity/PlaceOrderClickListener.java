/*
 * Place-order button handler. After preparePlaceOrder it reads the saved "Address_id" from
 * "OrderAddress" into paymentTypeSpinner and checks connectivity. Offline shows a toast and no
 * address shows a snackbar; otherwise the button gives way to a loader and PaymentDelayRunnable
 * runs 2.5 s later.
 */
package com.talvaza.commerce.cart.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

import com.google.android.material.snackbar.Snackbar;
import com.talvaza.commerce.other.ConnectivityChecker;

class PlaceOrderClickListener implements View.OnClickListener {
    final CartDetails cartDetails;

    PlaceOrderClickListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onClick(View view) {
        cartDetails.preparePlaceOrder();
        SharedPreferences addressPref = cartDetails.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
        cartDetails.paymentTypeSpinner = addressPref.getString("Address_id", "");
        // The result is stored on CartDetails, so later readers of isOnline see this check's
        // outcome.
        cartDetails.isOnline = ConnectivityChecker.isConnected(cartDetails.getBaseContext());

        if (!cartDetails.isOnline)
            AppToast.makeText(cartDetails, cartDetails.getString(R.string.internet_unavailable), AppToast.LENGTH_LONG, 3).show();
        else {
            if (cartDetails.paymentTypeSpinner.isEmpty())
                Snackbar.make(cartDetails.rootView, cartDetails.getString(R.string.no_addr_selected), Snackbar.LENGTH_SHORT).show();
            else {
                cartDetails.placeOrderButton.setVisibility(View.GONE);
                cartDetails.placeOrderLoader.setVisibility(View.VISIBLE);
                // new Handler() binds to the calling thread's looper, which is the UI thread in a
                // click handler, so the runnable runs there after 2500 ms.
                new Handler().postDelayed(new PaymentDelayRunnable(this), 2500);
            }
        }
    }
}
