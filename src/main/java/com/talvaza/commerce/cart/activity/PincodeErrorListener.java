/*
 * Network-failure handler for the pincode lookup. It hides the spinner, shows a long "not
 * available in this area" toast, re-enables the pincode field that PincodeSearchRunnable disabled,
 * and clears and hides city and state. This is the same end state as a "msg" reply, plus the
 * toast.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.commerce.toast.AppToast;

class PincodeErrorListener implements Response.ErrorListener {
    final CartDetails cartDetails;

    PincodeErrorListener(CartDetails cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        cartDetails.pincodeProgress.setVisibility(View.GONE);
        AppToast.makeText(cartDetails, "Currently we are not available in this area. We will let you know once we are available.", AppToast.LENGTH_LONG, 3).show();
        cartDetails.pincodeField.setEnabled(true);
        cartDetails.cityField.setText("");
        cartDetails.stateField.setText("");
        cartDetails.cityLayout.setVisibility(View.GONE);
        cartDetails.stateLayout.setVisibility(View.GONE);
    }
}
