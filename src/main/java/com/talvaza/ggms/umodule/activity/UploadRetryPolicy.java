/*
 * Gives a request a 50-second timeout (Volley counts in milliseconds) and no retries: retry
 * rethrows the error, so one timed-out or failed attempt ends the request.
 */
package com.talvaza.ggms.umodule.activity;

import com.android.volley.VolleyError;

class UploadRetryPolicy implements com.android.volley.RetryPolicy {
    final TransformAct activity;

    UploadRetryPolicy(TransformAct act) {
        this.activity = act;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
