/*
 * Error handler for a pincode request. Any Volley error, including timeouts and network failures,
 * cancels the progress dialog and tells the user the service does not reach that area yet.
 */
package com.talvaza.commerce.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.commerce.toast.AppToast;

class PincodeUnavailableErrorListener implements Response.ErrorListener {
    final Pincode activity;

    PincodeUnavailableErrorListener(Pincode activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.cancel();
        AppToast.makeText(this.activity, "Currently we are not available in this area. We will let you know once we are available.", AppToast.LENGTH_LONG, 3).show();
    }
}
