/*
 * Volley error callback for the subscription POST; it only dismisses the progress dialog that
 * sendSmsSubscription showed, with no message to the user.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SmsSubscriptionErrorListener implements Response.ErrorListener {
    final Subscription activity;

    SmsSubscriptionErrorListener(Subscription activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();

    }
}
