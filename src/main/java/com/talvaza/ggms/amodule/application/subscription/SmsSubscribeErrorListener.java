/*
 * Handles a failed subscription request by closing the processing dialog and showing a long toast,
 * using the context taken from that dialog.
 */
package com.talvaza.ggms.amodule.application.subscription;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.widget.Toast;

class SmsSubscribeErrorListener implements Response.ErrorListener {

    final Subscription subscription;

    SmsSubscribeErrorListener(Subscription subscription) {
        this.subscription = subscription;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        subscription.progressDialog.dismiss();
        Toast.makeText(subscription.progressDialog.getContext(),
                "Subscription failed. Please try again.", Toast.LENGTH_LONG).show();
    }

}
