/*
 * Volley error callback for the SMS subscription request; it only closes the progress dialog that
 * sendSmsSubscription showed, so no navigation happens and the user sees no message.
 */
package com.talvaza.ggms.amodule.application.global;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SubscriptionErrorListener implements Response.ErrorListener {
    final PaymentManager manager;
    final ProgressDialog progressDialog;

    SubscriptionErrorListener(PaymentManager manager, ProgressDialog progressDialog) {
        this.manager = manager;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
    }
}
