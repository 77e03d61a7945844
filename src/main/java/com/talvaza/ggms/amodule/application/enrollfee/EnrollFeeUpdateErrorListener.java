/*
 * Error callback for the fee update: it only closes the progress dialog, so no message is shown
 * and the entered fee stays in place.
 */
package com.talvaza.ggms.amodule.application.enrollfee;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EnrollFeeUpdateErrorListener implements Response.ErrorListener {

    final ManageEnrollFee owner;

    EnrollFeeUpdateErrorListener(ManageEnrollFee f) {
        owner = f;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
