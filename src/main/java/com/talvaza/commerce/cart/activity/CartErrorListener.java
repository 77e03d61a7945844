package com.talvaza.commerce.cart.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CartErrorListener implements Response.ErrorListener {

    /**
     * Creates an error listener that closes the progress dialog of the given cart screen.
     *
     * @param cartDetails the cart details
     */
    CartErrorListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        // Only the dialog is closed. The error is not shown to the user, and the request is not
        // repeated here.
        cartDetails.progressDialog.dismiss();

    }

    final CartDetails cartDetails;
}
