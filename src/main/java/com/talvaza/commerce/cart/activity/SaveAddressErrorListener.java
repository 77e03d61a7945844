package com.talvaza.commerce.cart.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SaveAddressErrorListener implements Response.ErrorListener {
    final CartDetails cartDetails;

    SaveAddressErrorListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the progress dialog closes; no message is shown.
        cartDetails.progressDialog.dismiss();
    }
}
