/*
 * Dialog button handler that closes the CartDetails activity, whichever button id is passed.
 */
package com.talvaza.commerce.cart.activity;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final CartDetails cartDetails;

    FinishActivityClickListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        cartDetails.finish();
    }
}
