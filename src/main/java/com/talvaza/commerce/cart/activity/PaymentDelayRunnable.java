package com.talvaza.commerce.cart.activity;

import android.view.View;

import com.talvaza.ggms.R;

class PaymentDelayRunnable implements Runnable {

    /**
     * Creates a runnable that shows the final payment step for the given listener's cart.
     *
     * @param placeOrderClickListener the place order click listener
     */
    PaymentDelayRunnable(PlaceOrderClickListener placeOrderClickListener) {
        this.host = placeOrderClickListener;
    }

    /**
     * Runs after the delay posted by the place order listener and swaps the loading view for the
     * final payment layout.
     */
    @Override
    public void run() {
        host.cartDetails.loadingLayout.setVisibility(View.GONE);
        host.cartDetails.finalPaymentLayout.setVisibility(View.VISIBLE);
        host.cartDetails.getSupportActionBar().setTitle(host.cartDetails.getString(R.string.finaal_pay));
    }

    final PlaceOrderClickListener host;
}
