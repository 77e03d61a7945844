/*
 * Volley error handler for the Pincode screen. It only dismisses the progress dialog, with no
 * message to the user and no retry.
 */
package com.talvaza.commerce.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PincodeDismissErrorListener implements Response.ErrorListener {
    final Pincode activity;

    PincodeDismissErrorListener(Pincode activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
    }
}
