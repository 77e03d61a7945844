package com.talvaza.commerce.cart.activity;

import android.os.Handler;
import android.view.View;

class CartPayClickListener implements View.OnClickListener {

    /**
     * Creates a listener that moves the given cart screen to its next step.
     *
     * @param cartDetails the cart details
     */
    CartPayClickListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onClick(View view) {


        // The address step is prepared before the loading view replaces the cart. The address
        // selection appears only after a fixed 2500 ms delay.
        cartDetails.prepareAddressStep();

        cartDetails.loadingLayout.setVisibility(View.VISIBLE);
        cartDetails.cartLayout.setVisibility(View.GONE);
        cartDetails.cartFooterLayout.setVisibility(View.GONE);

        Handler pDRHandler=new Handler();
        pDRHandler.postDelayed(new ShowAddressSelectionRunnable(this), 2500);
    }

    final CartDetails cartDetails;
}
