/*
 * Volley retry policy for the due report request. Each attempt gets a 500000 ms timeout. retry
 * rethrows the error it receives, so a failed attempt is not repeated and goes to the error
 * listener.
 */
package com.talvaza.ggms.amodule.application.dueAmt.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class DueRetryPolicy implements RetryPolicy {
    final ManageDueAmt activity;

    DueRetryPolicy(ManageDueAmt due) {
        activity = due;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
