package com.talvaza.commerce.cart.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.commerce.toast.AppToast;

class SaveAddressErrorListener implements Response.ErrorListener {
    final CartDetails cartDetails;

    SaveAddressErrorListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Close the progress dialog and tell the user the address was not saved.
        cartDetails.progressDialog.dismiss();
        AppToast.makeText(cartDetails, "Could not save address. Please try again.", AppToast.LENGTH_LONG, 3).show();
    }
}
